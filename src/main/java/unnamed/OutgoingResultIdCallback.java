/*
 * One Function1 whose caseId picks what invoke does with the stored long. Case 1 writes it into a
 * PersistableBundle, case 2 puts it into the event-log builder's payload, and case 0 logs a
 * force-sync timeout using it as milliseconds. Any other case returns the long itself, and cases 0
 * to 2 return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.PersistableBundle;

import java.util.concurrent.TimeoutException;

public final class OutgoingResultIdCallback implements Function1 {
    /**
     * Despite its name, this value is also read as a timestamp in case 2 and as a duration in
     * milliseconds in case 0.
     */
    public final long outgoingResultId;
    private final int caseId;

    public OutgoingResultIdCallback(long outgoingResultId, int caseId) {
        this.caseId = caseId;
        this.outgoingResultId = outgoingResultId;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        switch (this.caseId) {
            case 1: {
                PersistableBundle bundle = (PersistableBundle) argument;
                bundle.putLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", this.outgoingResultId);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                BackupStateReporter eventLogDsl = (BackupStateReporter) argument;
                MessageBuilder pairBuilder = ProtoIntLongPair.DEFAULT_INSTANCE.createBuilder();
                pairBuilder.ensureMutable();
                ProtoIntLongPair pair = (ProtoIntLongPair) pairBuilder.message;
                // Bit 1 of flags marks the timestamp field as set, and the pair is built before it
                // is attached.
                pair.flags |= 1;
                pair.timestamp = this.outgoingResultId;
                ProtoIntLongPair intLongPair = (ProtoIntLongPair) pairBuilder.build();
                MessageBuilder eventBuilder = (MessageBuilder) eventLogDsl.builder;
                eventBuilder.ensureMutable();
                ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.message;
                eventLog.payload = intLongPair;
                eventLog.payloadCase = 25;
                result = Unit.INSTANCE;
                break;
            }
            case 0: {
                // For example, caseId 0 with outgoingResultId 5000 logs "Account force-sync timed
                // out after 5000ms."
                TimeoutException e = (TimeoutException) argument;
                ((LogBuilder) ((LogBuilder) GcoreAccountNameWithForceSyncImpl.log.atWarning()).withCause(e)
                        .atSource("com/google/android/apps/restore/backup/optin/accounts/GcoreAccountNameWithForceSyncImpl",
                                "getAccountId$<anonymous>", 50, "GcoreAccountNameWithForceSync.kt"))
                        .log("Account force-sync timed out after %dms.", this.outgoingResultId);
                result = Unit.INSTANCE;
                break;
            }
            default:
                // Autoboxed to a Long, so the caller gets the id back instead of Unit.
                result = this.outgoingResultId;
        }
        return result;
    }
}
