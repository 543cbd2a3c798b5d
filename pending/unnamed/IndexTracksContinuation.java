/*
 * Holds the resume state of a suspended MusicExporter.indexTracks call, including a pending
 * exporter reference, and re-enters indexTracks with itself when resumed.
 */
package unnamed;

final class IndexTracksContinuation extends ContinuationImpl {
    Object result;

    int label;

    MusicExporter pending;

    final MusicExporter outer;

    public IndexTracksContinuation(final MusicExporter outer, final Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry as a resumption of indexTracks rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.indexTracks(this);
    }
}
