package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The backup step handler whose suspend step its resume frame BackupStepContinuation calls again
 * with itself.
 */
// guess: only that frame names it; the step's body (the code that creates the frame) is not in this code
public class BackupStepHandler {
    public Object handleStep(Continuation continuation) {
        throw new UnsupportedOperationException("BackupStepHandler.handleStep is not in this code");
    }
}
