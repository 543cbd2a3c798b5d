/*
 * Suspended-call state for SourceClientImpl.handshake; b keeps the resumed value, sets label's
 * sign bit and re-enters handshake with null and this frame.
 */
package unnamed;

final class ItemWriteContinuation extends tfq {
  int label;
  Object input;
  HandshakeRequest result;

  final SourceClientImpl owner;

  public ItemWriteContinuation(SourceClientImpl sourceClientImpl, tfd continuation) {
    super(continuation);
    this.owner = sourceClientImpl;
  }

  @Override
  public final Object b(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.handshake(null, this);
  }
}
