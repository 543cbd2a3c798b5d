/*
 * Event-log message that holds one record at a time in payload, with payloadCase saying which type
 * it is. ActionDispatcher stores records here under cases 5, 8, 9, 10 and 46. Its a(int, Object)
 * answers request codes 3 to 7 like the other message types, and the static block registers the
 * default instance with qpt.O.
 */
package unnamed;

public final class ProtoEventLog extends qpt implements MessageLiteOrBuilder {
    public static final ProtoEventLog defaultInstance = new ProtoEventLog();
    public Object payload;
    /**
     * Stays 0 until a caller stores a payload. Callers set payload and payloadCase together so the
     * number matches the stored object.
     */
    public int payloadCase = 0;

    private ProtoEventLog() {
    }

    @Override
    protected final Object a(int actionCode, Object arg) {
        switch (actionCode - 1) {
            case 2:
                // The descriptor array starts with two strings, followed by the message classes it
                // lists. These include every type ActionDispatcher places in payload:
                // TwoIntMessageF, GridRecord, Range, GridPosition2 and ProtoIntPair.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", Copyable.class, FlagsMessage.class, EmptyRequest.class, ConnectionRecord.class, StatusRecord.class, TwoIntMessageF.class, EmptyMessageD.class, EmptyMessageC.class, GridRecord.class, Range.class, GridPosition2.class, LabeledRecord.class, LabeledItem.class, MeasurementGroup.class, ObjectRecord.class, NestedRecord.class, ActionList.class, TimedMessageO.class, ProtoListHolder.class, ProtoBlock.class, IndexedWrapper.class, EmptyResponse.class, ProtoFieldsF.class, ProtoFieldsW.class, ProtoIntLongPair.class, EmptyMessageB.class, SectionListHolder.class, ProtoFieldsT.class, ProtoFieldsD.class, ProtoEmptyThree.class, ProtoEmptyTwo.class, ProtoEmptyFour.class, ConfigBlock.class, IntMessageV.class, PairRecord.class, ProtoEmptyOne.class, FlagRecord.class, HandlerListHolder.class, ProtoItemList.class, MixedMessageL.class, TimingRecord2.class, FlagMessageU.class, ProtoIntBoolean.class, ProtoEmptySix.class, ProtoEmptyFive.class, ProtoIntPair.class, ProtoFieldsY.class, FlagsMessage.class, ItemRecord.class, IntPairRecord.class, ItemListHolder.class, TripleIntRecord.class, ReportRecord.class, ProtoFieldsN.class, CounterRecord.class, ProtoFieldsP.class, SettingsMessage2.class, Envelope3.class, ProtoFieldsN2.class, ProtoNamedItem.class, TimingStats.class, ProtoFieldsG.class});
            case 3:
                return new ProtoEventLog();
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoEventLog.class);
            default:
                return null;
        }
    }

    static {
        qpt.O(ProtoEventLog.class, defaultInstance);
    }

    /**
     * Assigned after defaultInstance in textual order, so both names refer to the same object.
     */
    public static final ProtoEventLog DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public int flags;
}
