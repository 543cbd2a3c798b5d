package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds resume state, including the pending attachment, for MediaFileWriter.insertFromSource.
 */
final class InsertFromSourceCoroutine extends ContinuationImpl {
    final MediaFileWriter outer;

    NearbyFileSource pendingFile;
    int label;
    Object result;

    public InsertFromSourceCoroutine(MediaFileWriter mediaFileWriter, Continuation completion) {
        super(completion);
        outer = mediaFileWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before insertFromSource is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return outer.insertFromSource(null, null, null, this);
    }
}
