package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas of the import flows, picked by kind. Kinds whose body OemImportMapper (another
 * decompile of the same merged lambdas) holds hand on to it; the others are written here.
 */
public final class ImportOptions implements Function1 {
    private final int kind;

    public ImportOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // The connection's start and finish events: the empty events of DataCopiedDescriptionFunction's
            // two writers that nothing else uses (which is which is a guess), written into the event log
            // message that EventLogger3 builds (ProtoEventLog; those writers name it BackupLogEvent).
            case 0:
                return setEvent((BackupStateReporter) value, EmptyRequest.DEFAULT_INSTANCE.p().p(), 2);
            case 2:
                return setEvent((BackupStateReporter) value, EmptyMessageD.DEFAULT_INSTANCE.p().p(), 6);
            // Success of updateAdvertisingOptionsWithForceNcm: only logged.
            case 3:
                ((LogBuilder) ImportNearbyHandler.logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "updateAdvertisingOptionsWithForceNcm$<anonymous>", 889, "ImportNearbyHandlerImpl.kt")).log("Updated advertising options.");
                return Unit.INSTANCE;
            // Slow Wi-Fi detected (update case 9) and connection established (update case 1): the
            // update carries no data of its own.
            case 5:
                return setUpdate((RestoreChoicesBuilder) value, 9);
            case 6:
                return setUpdate((RestoreChoicesBuilder) value, 1);
            // The raw-data import's progress callback: the count is not used.
            case 7:
                return new OemImportMapper(2).invoke(value);
            // Marks the stored restore session finished.
            case 8:
                return new OemImportMapper(3).invoke(value);
            // Whether the setup wizard package is older than the version that supports the step.
            case 9:
                return new OemImportMapper(4).invoke(value);
            // Splits a "name : value" config entry, then takes its value.
            case 12:
                return new OemImportMapper(7).invoke(value);
            case 13:
                return new OemImportMapper(8).invoke(value);
            // Resets the stored restore session's restore type to unknown.
            case 15:
                return new OemImportMapper(10).invoke(value);
            default:
                throw new IllegalArgumentException("No import lambda of kind " + this.kind);
        }
    }

    // guess: ResumableTask kind 14 (OsMigrationTargetManager's import start) passes these as
    // awaitTransferReady's first two arguments (resume, waitForReady); off, as invented flags are
    public static boolean includeApps() {
        return false;
    }

    public static boolean includeData() {
        return false;
    }

    private static Unit setEvent(BackupStateReporter reporter, Object event, int eventCase) {
        qpn eventBuilder = (qpn) reporter.builder;
        eventBuilder.s();
        ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.b;
        eventLog.payload = event;
        eventLog.payloadCase = eventCase;
        return Unit.INSTANCE;
    }

    private static Unit setUpdate(RestoreChoicesBuilder dsl, int updateCase) {
        dsl.getClass();
        MessageBuilder registryBuilder = (MessageBuilder) dsl.builder;
        registryBuilder.ensureMutable();
        Registry registry = (Registry) registryBuilder.instance;
        registry.entries = EmptyProto.DEFAULT_INSTANCE;
        registry.mode_ = updateCase;
        return Unit.INSTANCE;
    }
}
