/*
 * Continuation for LayoutFetcher.fetchStepE. Its b records the resumed value, sets the top bit of
 * flags and re-enters fetchStepE with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FetchStepEContinuation extends ContinuationImpl {

  Object input;

  int flags;

  PasswordList state;

  final LayoutFetcher owner;

  public FetchStepEContinuation(LayoutFetcher suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.fetchStepE(this);
  }
}
