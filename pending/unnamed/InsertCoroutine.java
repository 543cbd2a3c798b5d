package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the resume state of MediaFileWriter.cleanupFailedInsert between suspensions.
 */
final class InsertCoroutine extends ContinuationImpl {
    final MediaFileWriter outer;

    int label;
    Object result;

    public InsertCoroutine(MediaFileWriter mediaFileWriter, Continuation completion) {
        super(completion);
        outer = mediaFileWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before cleanupFailedInsert is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return outer.cleanupFailedInsert(null, null, this);
    }
}
