package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state for SourceClientImpl.exportItemsDone; it re-enters with a null first argument.
 */
final class ItemFetchContinuation extends ContinuationImpl {
  int label;
  Object input;
  ExportItemsDoneRequest result;

  final SourceClientImpl owner;

  public ItemFetchContinuation(SourceClientImpl sourceClientImpl, Continuation continuation) {
    super(continuation);
    this.owner = sourceClientImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.exportItemsDone(null, this);
  }
}
