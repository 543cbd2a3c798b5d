package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A loader whose suspend function load its resume frame LoaderStepContinuation calls again with
 * itself (the frame keeps a LoadTarget, a LoadSession and a D2dFlowResult across suspension).
 */
// guess: only that frame names it; the body of load (the code that creates the frame) is not in this code
public class LoaderX {
    public Object load(Object target, Object session, Object flowResult, Continuation continuation) {
        throw new UnsupportedOperationException("LoaderX.load is not in this code");
    }
}
