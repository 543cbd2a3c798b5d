/*
 * Suspended-call state for SourceClientImpl.index, keeping its reader, both streams, both buffers
 * and the IndexRequest alive between pauses; b stores the resumed value, sets label's sign bit and
 * re-enters index with null and this frame.
 */
package unnamed;

final class StreamTransferContinuation extends tfq {
    int label;
    Object input;

    Object firstInput;
    Object secondInput;

    tii reader;
    tij readStream;
    tij writeStream;
    tem readBuffer;
    tem writeBuffer;

    IndexRequest batch;

    final SourceClientImpl owner;

    public StreamTransferContinuation(SourceClientImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.index(null, this);
    }
}
