/*
 * Continuation for a suspended AbstractTask.continueWith call: on resumption it records the
 * outcome and calls continueWith again with itself, passing null for the other two arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TaskContinuation extends ContinuationImpl {
  final AbstractTask task;
  Object savedValue;
  Object result;
  int label;

  public TaskContinuation(AbstractTask task, Continuation c) {
    super(c);
    this.task = task;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    // The sign bit marks this continuation as resumed.
    this.label = label | Integer.MIN_VALUE;
    return task.continueWith(null, null, this);
  }
}
