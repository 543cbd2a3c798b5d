package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

public final class RetryPolicy {
    public static final WorkerNameProvider DEFAULT_TIMEOUT = new WorkerNameProvider(10);
    /** The runner that the Play setup and P2P restore clients hand their suspending calls to. */
    public static final RetryPolicy INSTANCE = new RetryPolicy();

    /**
     * Runs block in a scope of its own; when it fails, waits the policy's delay (which grows by the
     * policy's factor after each failure) and runs it again, until it succeeds, the policy's
     * attempts are used up or shouldRetry (null: every failure) refuses the failure. Cancellation
     * is never retried. defaults is the caller's mask of left-out arguments; a null shouldRetry
     * already stands for its default. policy has no default: every caller gives one.
     */
    public static Object retry(RetryPolicy runner, RestoreRequest4 policy, Function1 shouldRetry, Function2 block, Continuation completion, int defaults) {
        RetryFrame frame = new RetryFrame(policy, shouldRetry, block, completion);
        return frame.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** One retry loop: label 0 starts, 1 waits for an attempt, 2 waits out the delay. */
    static final class RetryFrame extends ContinuationImpl {
        final RestoreRequest4 policy;
        final Function1 shouldRetry;
        final Function2 block;
        int label;
        int attempt = 1;
        long delayMillis;

        RetryFrame(RestoreRequest4 policy, Function1 shouldRetry, Function2 block, Continuation completion) {
            super(completion);
            this.policy = policy;
            this.shouldRetry = shouldRetry;
            this.block = block;
            this.delayMillis = policy.initialDelay.toMillis();
        }

        @Override
        public Object invokeSuspend(Object result) {
            Throwable failure = null;
            if (label == 1) {
                try {
                    ResultKt.throwOnFailure(result);
                    return result;
                } catch (Throwable t) {
                    failure = t;
                }
            } else if (label == 2) {
                ResultKt.throwOnFailure(result);
            }
            while (true) {
                if (failure != null) {
                    if (failure instanceof CancellationException || attempt >= policy.maxAttempts
                            || (shouldRetry != null && !Boolean.TRUE.equals(shouldRetry.invoke(failure)))) {
                        throw RetryPolicy.<RuntimeException>rethrow(failure);
                    }
                    long wait = delayMillis;
                    attempt++;
                    delayMillis = (long) (delayMillis * policy.backoffFactor);
                    failure = null;
                    label = 2;
                    if (DelayKt.delay(wait, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                label = 1;
                try {
                    return CoroutineScopeKt.coroutineScope(block, this);
                } catch (Throwable t) {
                    failure = t;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
