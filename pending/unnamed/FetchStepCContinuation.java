/*
 * Continuation for LayoutFetcher.fetchStepC. Its b stores the resumed value, sets the top bit of
 * flags and calls fetchStepC again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FetchStepCContinuation extends ContinuationImpl {

  Object input;

  int flags;

  final LayoutFetcher owner;

  public FetchStepCContinuation(LayoutFetcher suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.fetchStepC(this);
  }
}
