/*
 * Provides many small functions in one Function1 class, with the int given to the constructor
 * choosing which one runs. Variants 0 to 8 take an OsMigrationConfig and return a list of string
 * resource ids. Some of those ids depend on the config's manufacturer flag or on the device's
 * Build.MANUFACTURER. The peer's static table pairs these variants with dialog titles, and the
 * fragment joins the returned ids into description text. Variants 9 to 15 parse a string, name a
 * ResourceType, or create a new counter. Variants 16 to 19, and every other value, put an empty
 * message into the event held by a BackupStateReporter and return Unit.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Build;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.LongAdder;

public final class DataCopiedDescriptionFunction implements Function1 {
    /**
     * Chooses the branch of invoke on every call and is fixed at construction, so one instance
     * always behaves the same way. Values 0 to 19 each have their own case; any other value,
     * including a negative one, runs the default branch.
     */
    private final int switching_field;

    public DataCopiedDescriptionFunction(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only case 3 assigns this, and it leaves the switch by break. Every other case returns
        // from inside the switch, so the return after it is reached only from case 3.
        List mutableListOf;
        switch (this.switching_field) {
            case 0:
                OsMigrationConfig deviceState = (OsMigrationConfig) p0;
                Map map = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                // getClass() acts as a null check: a null config throws NullPointerException here
                // before any id is chosen, even in cases such as 0 and 1 that never read the
                // config.
                deviceState.getClass();
                return CollectionsKt.listOf(2132017791);
            case 1:
                OsMigrationConfig deviceState2 = (OsMigrationConfig) p0;
                Map map2 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState2.getClass();
                return CollectionsKt.listOf(2132017789);
            case 2:
                OsMigrationConfig deviceState3 = (OsMigrationConfig) p0;
                Map map3 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState3.getClass();
                // Only the config's flag decides between the two ids; Build.MANUFACTURER is not
                // consulted in this case.
                if (deviceState3.isManufacturerAllowed()) {
                    return CollectionsKt.listOf(2132018257);
                }
                return CollectionsKt.listOf(2132018256);
            case 3:
                OsMigrationConfig deviceState4 = (OsMigrationConfig) p0;
                Map map4 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState4.getClass();
                // Builds a mutable one-element list so that a second id can be appended. With a
                // matching manufacturer the result holds both ids in this order; otherwise it
                // holds only the first.
                mutableListOf = CollectionsKt.mutableListOf(new Integer[]{2132018258});
                // Compares Build.MANUFACTURER with a fixed name, ignoring case, so any
                // capitalisation of that name matches. The config passed in is only null-checked.
                if (StringsKt.equals(Build.MANUFACTURER, "google", true)) {
                    mutableListOf.add(2132018259);
                    break;
                }
                break;
            case 4:
                OsMigrationConfig deviceState5 = (OsMigrationConfig) p0;
                Map map5 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState5.getClass();
                // Uses the same case-insensitive manufacturer test as case 3, but here the test
                // swaps one id for the other instead of adding a second.
                if (StringsKt.equals(Build.MANUFACTURER, "google", true)) {
                    return CollectionsKt.listOf(2132018261);
                }
                return CollectionsKt.listOf(2132018260);
            case 5:
                OsMigrationConfig deviceState6 = (OsMigrationConfig) p0;
                Map map6 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState6.getClass();
                return CollectionsKt.listOf(2132017793);
            case 6:
                OsMigrationConfig deviceState7 = (OsMigrationConfig) p0;
                Map map7 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState7.getClass();
                return CollectionsKt.listOf(2132018262);
            case 7:
                OsMigrationConfig deviceState8 = (OsMigrationConfig) p0;
                Map map8 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState8.getClass();
                return CollectionsKt.listOf(2132018253);
            case 8:
                OsMigrationConfig deviceState9 = (OsMigrationConfig) p0;
                Map map9 = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                deviceState9.getClass();
                return CollectionsKt.listOf(2132017786);
            case 9:
                // Returns the result of StringParsers.parse unchanged; the cast throws
                // ClassCastException if the argument is not a String.
                return StringParsers.parse((String) p0);
            case 10:
                ResourceType it = (ResourceType) p0;
                it.getClass();
                return it.name();
            case 11:
                ((String) p0).getClass();
                // Cases 11 to 15 use the argument only for its cast and null check. Each call
                // returns a new, zeroed counter, so two calls never share a counter.
                return new LongAdder();
            case 12:
                ((String) p0).getClass();
                return new LongAdder();
            case 13:
                ((ErrorCode) p0).getClass();
                return new LongAdder();
            case 14:
                ((FailureReason) p0).getClass();
                return new LongAdder();
            case 15:
                ((ErrorCode2) p0).getClass();
                return new AtomicInteger();
            case 16: {
                BackupStateReporter reporter = (BackupStateReporter) p0;
                reporter.getClass();
                qpn newBuilder = ProtoEmptySix.DEFAULT_INSTANCE.p();
                newBuilder.getClass();
                qpt build = (qpt) newBuilder.p();
                build.getClass();
                // The reporter's builder is changed in place: its message gets the new payload,
                // and the method returns only Unit, not a new object.
                Object reporterBuilder = reporter.builder;
                ProtoEmptySix event = (ProtoEmptySix) build;
                qpn eventBuilder = (qpn) reporterBuilder;
                eventBuilder.s();
                ProtoEventLog logEvent = (ProtoEventLog) eventBuilder.b;
                BackupLogEvent defaultInstance = BackupLogEvent.DEFAULT_INSTANCE;
                logEvent.payload = event;
                // payload and payloadCase are written together, so the case number always goes
                // with the message stored. Cases 17, 18, 19 and default do the same with their own
                // message type and the numbers 3, 22, 2 and 6.
                logEvent.payloadCase = 44;
                return Unit.INSTANCE;
            }
            case 17: {
                BackupStateReporter reporter = (BackupStateReporter) p0;
                reporter.getClass();
                qpn newBuilder = ProtoEmptyTwo.DEFAULT_INSTANCE.p();
                newBuilder.getClass();
                qpt build = (qpt) newBuilder.p();
                build.getClass();
                Object reporterBuilder = reporter.builder;
                ProtoEmptyTwo event = (ProtoEmptyTwo) build;
                qpn eventBuilder = (qpn) reporterBuilder;
                eventBuilder.s();
                ProtoEventLog logEvent = (ProtoEventLog) eventBuilder.b;
                BackupLogEvent defaultInstance = BackupLogEvent.DEFAULT_INSTANCE;
                logEvent.payload = event;
                logEvent.payloadCase = 3;
                return Unit.INSTANCE;
            }
            case 18: {
                BackupStateReporter reporter = (BackupStateReporter) p0;
                reporter.getClass();
                qpn newBuilder = EmptyResponse.DEFAULT_INSTANCE.p();
                newBuilder.getClass();
                qpt build = (qpt) newBuilder.p();
                build.getClass();
                Object reporterBuilder = reporter.builder;
                EmptyResponse event = (EmptyResponse) build;
                qpn eventBuilder = (qpn) reporterBuilder;
                eventBuilder.s();
                ProtoEventLog logEvent = (ProtoEventLog) eventBuilder.b;
                BackupLogEvent defaultInstance = BackupLogEvent.DEFAULT_INSTANCE;
                logEvent.payload = event;
                logEvent.payloadCase = 22;
                return Unit.INSTANCE;
            }
            case 19: {
                BackupStateReporter reporter = (BackupStateReporter) p0;
                reporter.getClass();
                qpn newBuilder = EmptyRequest.DEFAULT_INSTANCE.p();
                newBuilder.getClass();
                qpt build = (qpt) newBuilder.p();
                build.getClass();
                Object reporterBuilder = reporter.builder;
                EmptyRequest event = (EmptyRequest) build;
                qpn eventBuilder = (qpn) reporterBuilder;
                eventBuilder.s();
                ProtoEventLog logEvent = (ProtoEventLog) eventBuilder.b;
                BackupLogEvent defaultInstance = BackupLogEvent.DEFAULT_INSTANCE;
                logEvent.payload = event;
                logEvent.payloadCase = 2;
                return Unit.INSTANCE;
            }
            // Runs for any switching_field not matched above, such as 20 or -1, and treats the
            // argument as a BackupStateReporter; any other argument type fails with
            // ClassCastException.
            default: {
                BackupStateReporter reporter = (BackupStateReporter) p0;
                reporter.getClass();
                qpn newBuilder = EmptyMessageD.DEFAULT_INSTANCE.p();
                newBuilder.getClass();
                qpt build = (qpt) newBuilder.p();
                build.getClass();
                Object reporterBuilder = reporter.builder;
                EmptyMessageD event = (EmptyMessageD) build;
                qpn eventBuilder = (qpn) reporterBuilder;
                eventBuilder.s();
                ProtoEventLog logEvent = (ProtoEventLog) eventBuilder.b;
                BackupLogEvent defaultInstance = BackupLogEvent.DEFAULT_INSTANCE;
                logEvent.payload = event;
                logEvent.payloadCase = 6;
                return Unit.INSTANCE;
            }
        }
        return mutableListOf;
    }
}
