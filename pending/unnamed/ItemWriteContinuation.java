package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state for SourceClientImpl.handshake; it re-enters with a null first argument.
 */
final class ItemWriteContinuation extends ContinuationImpl {
  int label;
  Object input;
  HandshakeRequest result;

  final SourceClientImpl owner;

  public ItemWriteContinuation(SourceClientImpl sourceClientImpl, Continuation continuation) {
    super(continuation);
    this.owner = sourceClientImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.handshake(null, this);
  }
}
