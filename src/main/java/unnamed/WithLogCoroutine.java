/*
 * Coroutine body that runs the getBackupDocuments operation through RetryPolicy.retry under the
 * stored policy. It logs a start line before the call and a finish line after it, whether the call
 * returns directly, resumes later or throws. The operation name is saved before suspending so that
 * the resumed branch can log it, and the result is returned as a Bundle.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Bundle;

public final class WithLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final PlaySetupServiceClientImpl client;
    /**
     * Carries the operation name across the suspension, and is only read in the resumed branch.
     */
    Object operationName;
    final RestoreRequest4 policy;
    final String query;
    final long timeout;
    /**
     * 0 before the retried call starts and 1 after it. A resume with 1 skips both the start log
     * and the call.
     */
    int label;

    public WithLogCoroutine(PlaySetupServiceClientImpl $client, RestoreRequest4 $policy, String $query, long $timeout, Continuation $completion) {
        super(2, $completion);
        this.client = $client;
        this.policy = $policy;
        this.query = $query;
        this.timeout = $timeout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation create = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((WithLogCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object $result2;
        Object operation;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            // Resumed branch: the retried call has already run, so only its outcome is handled
            // here, logging finish if that outcome is a failure.
            if (this.label != 0) {
                operation = this.operationName;
                try {
                    CollectionUtils2.throwOnFailure($result);
                    $result2 = $result;
                } catch (Throwable th) {
                    ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", operation);
                    throw th;
                }
            } else {
                // A failed first resume throws here before the start log, so it reaches the outer
                // catch without a finish line either.
                CollectionUtils2.throwOnFailure($result);
                // The operation name is fixed, so every run logs "getBackupDocuments start" and
                // then "getBackupDocuments finish".
                String operation2 = "getBackupDocuments";
                RestoreRequest4 restoreRequest4 = this.policy;
                PlaySetupServiceClientImpl playSetupServiceClientImpl = this.client;
                String str = this.query;
                long timeout = this.timeout;
                try {
                    ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 613, "PlaySetupServiceClientImpl.kt")).log("%s start", operation2);
                    RetryPolicy taskRunner = RetryPolicy.INSTANCE;
                    ServiceBindingCoroutine asyncExecuteSuspend = new ServiceBindingCoroutine(playSetupServiceClientImpl, str, timeout, null, 7);
                    // Both fields are stored before retry runs because the call may suspend and
                    // resume this continuation, and the resumed branch reads them.
                    this.operationName = operation2;
                    this.label = 1;
                    // ServiceBindingCoroutine case 7, carrying this client, the query and the
                    // timeout, runs under the given policy. The trailing 6 goes to RetryPolicy.retry
                    // unchanged.
                    $result2 = RetryPolicy.retry(taskRunner, restoreRequest4, null, asyncExecuteSuspend, this, 6);
                } catch (Throwable th2) {
                    ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", operation2);
                    throw th2;
                }
                // A suspended call logs no finish yet. That line is written when the coroutine
                // resumes with a result or a failure.
                if ($result2 == coroutine_suspended) {
                    return coroutine_suspended;
                }
                operation = operation2;
            }
            Bundle result;
            try {
                // A result that is not a Bundle fails this cast, and the catch still logs finish
                // before the exception leaves.
                result = (Bundle) $result2;
            } catch (Throwable th3) {
                ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", operation);
                throw th3;
            }
            ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", operation);
            return result;
        } catch (Throwable th4) {
            // Any throwable is rethrown as it is, with no checked-exception declaration needed.
            throw rethrow(th4);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored, and only the four captures are copied, so the copy starts
        // with operationName null and label 0.
        return new WithLogCoroutine(this.client, this.policy, this.query, this.timeout, continuation);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
