package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The uuid-session processor whose suspend steps the first commit's resume frames call again with
 * themselves (UuidSessionContinuation: process; UuidSessionBranchContinuation: processBranch). The
 * frames SessionBranchContinuation and UuidSessionContinuationB name the same two steps on SessionProcessor.
 */
// guess: only those frames name it and nothing creates it; the steps' bodies are not in this code
public class UuidSessionProcessor {
    public Object process(Continuation continuation) { throw notInCode("process"); }
    public Object processBranch(Object state, Continuation continuation) { throw notInCode("processBranch"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("UuidSessionProcessor." + step + " is not in this code");
    }
}
