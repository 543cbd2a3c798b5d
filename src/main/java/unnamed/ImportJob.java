package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An import job whose recordings-indexing step the first commit's resume frame (RecordingSyncContinuation) calls
 * again with itself.
 */
// guess: only that frame names it and nothing creates it; the step's body is not in this code
public class ImportJob {
    public Object indexRecordings(Continuation continuation) {
        throw new UnsupportedOperationException("ImportJob.indexRecordings is not in this code");
    }
}
