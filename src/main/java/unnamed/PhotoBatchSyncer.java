package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The batched photo syncer whose suspend steps the first commit's resume frames call again with
 * themselves (PhotoBatchContinuation, PhotoBatchCountContinuation, PhotoBatchLoopContinuation,
 * PhotoFinishContinuation, PhotoFlushContinuation).
 */
// guess: only those frames name it; the steps' bodies (the code that creates the frames) are not in this code
public class PhotoBatchSyncer {
    public Object processBatches(Continuation continuation) { throw notInCode("processBatches"); }
    public Object countBatches(Continuation continuation) { throw notInCode("countBatches"); }
    public Object loopBatches(Object batch, Continuation continuation) { throw notInCode("loopBatches"); }
    public Object finish(Continuation continuation) { throw notInCode("finish"); }
    public Object flush(FlushTarget target, Continuation continuation) { throw notInCode("flush"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("PhotoBatchSyncer." + step + " is not in this code");
    }
}
