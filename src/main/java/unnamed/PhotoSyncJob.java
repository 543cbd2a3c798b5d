package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Bundle;

/**
 * The Play setup client's document fetch under a retry policy (kind 0, the only one any file
 * creates; SuspendForegroundTask kind 15 runs it in the client's dispatcher): between "start" and
 * "finish" log lines, SuspendTask3 kind 11 (the service's getDetails for the name and document ids)
 * runs under the policy and its reply Bundle is handed back.
 */
public final class PhotoSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    final PlaySetupServiceClientImpl client;
    final RestoreRequest4 policy;
    final String name;
    final String[] documentIds;
    private final int kind;
    Object operationName;
    int label;

    public PhotoSyncJob(PlaySetupServiceClientImpl client, RestoreRequest4 policy, String name, String[] documentIds, Continuation completion, int kind) {
        super(2, completion);
        this.client = client;
        this.policy = policy;
        this.name = name;
        this.documentIds = documentIds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PhotoSyncJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PhotoSyncJob(this.client, this.policy, this.name, this.documentIds, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object operation;
        Object response;
        if (this.label != 0) {
            operation = this.operationName;
            try {
                CollectionUtils2.throwOnFailure(result);
                response = result;
            } catch (Throwable failure) {
                ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", operation);
                throw failure;
            }
        } else {
            CollectionUtils2.throwOnFailure(result);
            // guess: the operation's name in the log lines (the interface's name for this call).
            operation = "getDocuments";
            try {
                ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 613, "PlaySetupServiceClientImpl.kt")).log("%s start", operation);
                // guess: kind 11 (getDetails) rather than kind 9 (getSetupData) is the document fetch.
                SuspendTask3 block = new SuspendTask3(this.client, this.name, this.documentIds, null, 11, (char[]) null);
                this.operationName = operation;
                this.label = 1;
                response = RetryPolicy.retry(RetryPolicy.INSTANCE, this.policy, null, block, this, 6);
            } catch (Throwable failure) {
                ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", operation);
                throw failure;
            }
            if (response == suspended) {
                return suspended;
            }
        }
        ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", operation);
        return (Bundle) response;
    }
}
