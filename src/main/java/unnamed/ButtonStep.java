package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A button step whose suspend function process its resume frame ButtonStepContinuation calls again
 * (static, with the step, a null argument and the frame).
 */
// guess: only that frame names it; the body of process (the code that creates the frame) is not in this code
public class ButtonStep {
    public static Object process(ButtonStep step, Object input, Continuation continuation) {
        throw new UnsupportedOperationException("ButtonStep.process is not in this code");
    }
}
