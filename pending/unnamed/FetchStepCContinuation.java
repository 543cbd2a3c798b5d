/*
 * Continuation for LayoutFetcher.fetchStepC. Its b stores the resumed value, sets the top bit of
 * flags and calls fetchStepC again with itself.
 */
package unnamed;

final class FetchStepCContinuation extends snc {

  Object input;

  int flags;

  final LayoutFetcher owner;

  public FetchStepCContinuation(LayoutFetcher suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.fetchStepC(this);
  }
}
