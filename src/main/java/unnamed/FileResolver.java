package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The file resolver whose suspend step its resume frame ResolveFilesContinuation (which keeps two
 * CompletionStatus values across the pause) calls again with itself.
 */
// guess: only that frame names it; the step's body (the code that creates the frame) is not in this code
public class FileResolver {
    public Object resolve(Object files, Continuation continuation) {
        throw new UnsupportedOperationException("FileResolver.resolve is not in this code");
    }
}
