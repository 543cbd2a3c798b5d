/*
 * Holds the resumption state of RestoreTask.run: the resumed value, the label and two TaskResults
 * kept across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RestoreTaskContinuation extends ContinuationImpl {

  /** Continuation State Value. */
  Object value;

  /** Continuation State Label. */
  int label;

  /** Saved across suspension. */
  TaskResult firstResult;

  /** Saved across suspension. */
  TaskResult secondResult;

  final RestoreTask outer;

  public RestoreTaskContinuation(RestoreTask restoreTask, Continuation continuation) {
    super(continuation);
    this.outer = restoreTask;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    // Setting the sign bit of label marks a resumption, following Kotlin's coroutine convention;
    // run is then re-entered with this object as its continuation.
    this.label |= Integer.MIN_VALUE;
    return outer.run(this);
  }
}
