package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The session worker whose suspend steps the first commit's resume frames call again with
 * themselves (SessionLoadContinuation, SessionProcessContinuation, SessionContinuation).
 */
// guess: only those frames name it and nothing creates it; the steps' bodies (the code that creates the frames) are not in this code
public class SessionWorker {
    public Object loadSessions(boolean refresh, Continuation continuation) { throw notInCode("loadSessions"); }
    public Object load(Object session, boolean refresh, Continuation continuation) { throw notInCode("load"); }
    public Object process(Continuation continuation) { throw notInCode("process"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("SessionWorker." + step + " is not in this code");
    }
}
