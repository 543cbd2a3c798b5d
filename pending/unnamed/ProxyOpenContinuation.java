/*
 * Suspended-call state for SourceClientImpl.exportItem; b stores the resumed value, sets label's
 * sign bit and re-enters exportItem with null and this frame.
 */
package unnamed;

final class ProxyOpenContinuation extends tfq {
    int label;
    Object stepResult;
    Object input;

    final SourceClientImpl owner;

    public ProxyOpenContinuation(SourceClientImpl sourceClientImpl, tfd continuation) {
        super(continuation);
        this.owner = sourceClientImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.exportItem(null, this);
    }
}
