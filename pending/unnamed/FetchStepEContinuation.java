/*
 * Continuation for LayoutFetcher.fetchStepE. Its b records the resumed value, sets the top bit of
 * flags and re-enters fetchStepE with this object.
 */
package unnamed;

final class FetchStepEContinuation extends snc {

  Object input;

  int flags;

  PasswordList state;

  final LayoutFetcher owner;

  public FetchStepEContinuation(LayoutFetcher suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.fetchStepE(this);
  }
}
