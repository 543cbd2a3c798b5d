/*
 * Holds the resume state of a suspended MusicExporter.listTracks call and re-enters listTracks
 * with itself once a result arrives.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ListTracksContinuation extends ContinuationImpl {
    Object result;

    int label;

    final MusicExporter outer;

    public ListTracksContinuation(final MusicExporter outer, final Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry as a resumption of listTracks rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.listTracks(this);
    }
}
