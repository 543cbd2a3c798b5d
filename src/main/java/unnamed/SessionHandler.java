package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The system restore peer's session handler (SystemRestorePeer): its suspending step resumes through
 * SuspendContinuation3, which runs it again with that continuation.
 */
public interface SessionHandler {
    /** The suspending step; returns its result, or COROUTINE_SUSPENDED while it waits. */
    Object runSuspend(Continuation continuation);
}
