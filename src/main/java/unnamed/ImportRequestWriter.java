package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one credentials import request into the event log (EventLogger3.logImportRequest): the
 * resource type, the import result's counts, the credential type and the import stage.
 */
// guess: no file shows this writer. The event is the log's case 40 (MixedMessageL, its index in
// ProtoEventLog's oneof, as the other writers' cases match their classes' indexes), the only
// payload with room for these eight numbers; which field holds which number is a guess too. A
// missing credential type or stage is left unset (0), the others are stored as enum number
// (ordinal + 1).
final class ImportRequestWriter implements Function1 {
    private final int kind;
    private final ResourceType resourceType;
    private final ImportResult2 result;
    private final CredentialType credentialType;
    private final ImportStage stage;

    ImportRequestWriter(ResourceType resourceType, ImportResult2 result, CredentialType credentialType, ImportStage stage, int kind) {
        this.kind = kind;
        this.resourceType = resourceType;
        this.result = result;
        this.credentialType = credentialType;
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object reporterObject) {
        BackupStateReporter reporter = (BackupStateReporter) reporterObject;
        reporter.getClass();
        MessageBuilder builder = MixedMessageL.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        MixedMessageL record = (MixedMessageL) builder.instance;
        record.firstValue = EnumConverter.toResourceTypeNumber(resourceType);
        record.secondValue = result.successCount;
        record.thirdValue = result.exportFailureCount;
        record.fourthValue = result.exportUntransferrableCount;
        record.fifthValue = result.exportInaccessibleCount;
        record.sixthValue = result.exportEndpointNotReadyCount;
        record.seventhValue = credentialType == null ? 0 : credentialType.ordinal() + 1;
        record.eighthValue = stage == null ? 0 : stage.ordinal() + 1;
        MixedMessageL built = (MixedMessageL) builder.build();
        qpn eventBuilder = (qpn) reporter.builder;
        eventBuilder.s();
        ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.b;
        eventLog.payload = built;
        eventLog.flags = 40;
        return Unit.INSTANCE;
    }
}
