/*
 * Resume state for ImportJob.listFiles: invokeSuspend saves the resumed value in pending, sets the
 * sign bit of labelBits and calls listFiles again with itself.
 */
package unnamed;

final class RecordingWriteContinuation extends ContinuationImpl2 {
  final ImportJob owner;
  Object pending;
  int labelBits;

  public RecordingWriteContinuation(ImportJob owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.pending = obj;
    int myWrappedLabel = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = myWrappedLabel;
    return this.owner.listFiles(this);
  }
}
