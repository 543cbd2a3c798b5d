/*
 * Holds suspended state for ImportJob.checkCapability; on resume it stores the value in pending,
 * sets the sign bit of labelBits and calls checkCapability again with itself.
 */
package unnamed;

final class CheckCapabilityContinuation extends ContinuationImpl2 {
  Object pending;
  final ImportJob owner;
  int labelBits;

  public CheckCapabilityContinuation(ImportJob owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.pending = obj;
    int myWrappedLabel = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = myWrappedLabel;

    return this.owner.checkCapability(this);
  }
}
