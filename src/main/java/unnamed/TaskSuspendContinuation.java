/*
 * Continuation for the task's account lookup: on resume it stores the value, sets label's sign bit
 * and re-enters getGoogleAccountsPresentOnDevice with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TaskSuspendContinuation extends ContinuationImpl {
   Object result;
   int label;
   final RecommendedAppsPrecalculationTask task;

   public TaskSuspendContinuation(RecommendedAppsPrecalculationTask task, Continuation completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.task.getGoogleAccountsPresentOnDevice((Continuation)this);
   }
}
