/*
 * Resume state for ImportJob.indexRecordings that extends ContinuationImpl directly; on resume it
 * stores the value in pending, sets the sign bit of labelBits and re-enters indexRecordings with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RecordingSyncContinuation extends ContinuationImpl {
  IndexResult lastSource;
  int labelBits;
  Object pending;
  ImportJob firstStep;
  ImportJob secondStep;
  final ImportJob owner;

  public RecordingSyncContinuation(ImportJob owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.pending = obj;
    int i = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = i;
    return this.owner.indexRecordings(this);
  }
}
