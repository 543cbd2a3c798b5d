/*
 * Turns two ints into one of four records chosen by kind and reports it through a
 * BackupStateReporter. Kind 0 builds an ItemRecord via MigrationDataUtil, kind 1 a CounterRecord,
 * kind 2 an IntMessageV and any other kind a PairRecord. The last three are stored straight into
 * the reporter's event log with flags 55, 34 and 35, while the ItemRecord goes through
 * reporter.report. What first and second mean depends on the branch.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntPairWriter implements Function1 {
    /**
     * Fixed at construction; only 0, 1 and 2 have their own branch, so a value such as 7 or -1
     * builds a PairRecord.
     */
    private final int kind;
    public final int first;
    public final int second;

    public IntPairWriter(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object builder) {
        int currentKind = kind;
        Unit result;
        if (currentKind != 0) {
            if (currentKind != 1) {
                BackupStateReporter stateReporter;
                if (currentKind != 2) {
                    stateReporter = (BackupStateReporter) builder;
                    stateReporter.getClass();
                    qpn intRecordBuilder = PairRecord.DEFAULT_INSTANCE.p();
                    intRecordBuilder.getClass();
                    intRecordBuilder.s();
                    // In PairRecord the field named first holds the bits (1, then 2) while the
                    // inputs go to second and third, so this.first ends up in pairRecord.second.
                    PairRecord pairRecord = (PairRecord) intRecordBuilder.b;
                    pairRecord.first |= 1;
                    pairRecord.second = this.first;
                    intRecordBuilder.s();
                    pairRecord = (PairRecord) intRecordBuilder.b;
                    pairRecord.first |= 2;
                    pairRecord.third = this.second;
                    qpt builtPair = (qpt) intRecordBuilder.p();
                    builtPair.getClass();
                    Object reporterBuilder = stateReporter.builder;
                    PairRecord pairMessage = (PairRecord) builtPair;
                    qpn eventBuilder = (qpn) reporterBuilder;
                    eventBuilder.s();
                    ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.b;
                    ProtoEventLog defaultEventLog = ProtoEventLog.defaultInstance;
                    eventLog.payload = pairMessage;
                    // Every branch leaves result as Unit.INSTANCE, so the return value of invoke
                    // never tells the branches apart.
                    eventLog.flags = 35;
                    result = Unit.INSTANCE;
                } else {
                    stateReporter = (BackupStateReporter) builder;
                    stateReporter.getClass();
                    qpn enumRecordBuilder = IntMessageV.DEFAULT_INSTANCE.p();
                    enumRecordBuilder.getClass();
                    // first passes through EnumConverter.toValueKind and then
                    // CollectionUtils2.toEnumValue before it is stored; second is stored unchanged
                    // in thirdValue.
                    int enumValue = EnumConverter.toValueKind(first);
                    enumRecordBuilder.s();
                    IntMessageV intMessageV = (IntMessageV) enumRecordBuilder.b;
                    intMessageV.secondValue = CollectionUtils2.toEnumValue(enumValue);
                    intMessageV.firstValue |= 1;
                    enumRecordBuilder.s();
                    intMessageV = (IntMessageV) enumRecordBuilder.b;
                    intMessageV.firstValue |= 2;
                    intMessageV.thirdValue = this.second;
                    qpt builtEnum = (qpt) enumRecordBuilder.p();
                    builtEnum.getClass();
                    IntMessageV enumMessage = (IntMessageV) builtEnum;
                    qpn eventBuilder = (qpn) stateReporter.builder;
                    eventBuilder.s();
                    ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.b;
                    ProtoEventLog defaultEventLog = ProtoEventLog.defaultInstance;
                    eventLog.payload = enumMessage;
                    eventLog.flags = 34;
                    result = Unit.INSTANCE;
                }
            } else {
                BackupStateReporter stateReporter = (BackupStateReporter) builder;
                stateReporter.getClass();
                qpn pairRecordBuilder = CounterRecord.DEFAULT_INSTANCE.p();
                pairRecordBuilder.getClass();
                pairRecordBuilder.s();
                CounterRecord counterRecord = (CounterRecord) pairRecordBuilder.b;
                // Both ints pass through toEnumValue; total takes bit 1 and peak takes bit 2 of
                // count.
                counterRecord.total = CollectionUtils2.toEnumValue(this.first);
                counterRecord.count |= 1;
                pairRecordBuilder.s();
                counterRecord = (CounterRecord) pairRecordBuilder.b;
                counterRecord.peak = CollectionUtils2.toEnumValue(this.second);
                counterRecord.count |= 2;
                qpt builtCounter = (qpt) pairRecordBuilder.p();
                builtCounter.getClass();
                CounterRecord counterMessage = (CounterRecord) builtCounter;
                qpn eventBuilder = (qpn) stateReporter.builder;
                eventBuilder.s();
                ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.b;
                ProtoEventLog defaultEventLog = ProtoEventLog.defaultInstance;
                eventLog.payload = counterMessage;
                eventLog.flags = 55;
                result = Unit.INSTANCE;
            }
        } else {
            BackupStateReporter stateReporter = (BackupStateReporter) builder;
            stateReporter.getClass();
            qpn itemBuilder = ItemRecord.DEFAULT_INSTANCE.p();
            itemBuilder.getClass();
            // The code is always set from first; the kind from second is set after it, and the
            // record is built only once both steps are done.
            MigrationDataUtil.setItemRecordCode(first, itemBuilder);
            int itemKind = second;
            // Kind 2 is left unset
            if (itemKind != 2) {
                MigrationDataUtil.setItemRecordKind(itemKind, itemBuilder);
            }
            // Unlike the other three branches, this one does not write the event log payload
            // itself but hands the built record to reporter.report.
            stateReporter.report(MigrationDataUtil.buildItemRecord(itemBuilder));
            result = Unit.INSTANCE;
        }

        return result;
    }
}
