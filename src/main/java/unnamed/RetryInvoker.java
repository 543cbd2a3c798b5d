/*
 * Adapts a two-argument task of CalendarBatchQueue into a one-argument suspend function. invoke
 * always starts a new instance, so each run begins at label 0. The slot is released by a
 * compare-and-set loop on the queue's permits MutableStateFlow, so decrements from tasks finishing
 * at the same time are not lost.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Runs one queued task with its number, then decrements the queue's running count (permits) exactly once,
 * whether the task finishes or throws.
 */
final class RetryInvoker extends SuspendLambda implements Function1<Object, Object> {
   /**
    * 0 before the task is called; 1 after it has been called, so a later resumption knows the task
    * already ran.
    */
   int label;
   final Function2 inner;
   final int count;
   final CalendarBatchQueue outer;

   public RetryInvoker(Function2 inner, int count, CalendarBatchQueue outer, Continuation completion) {
      super(1, completion);
      this.inner = inner;
      this.count = count;
      this.outer = outer;
   }

   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation)completion;
      Function2 task = this.inner;
      int taskNumber = this.count;
      CalendarBatchQueue queue = this.outer;
      return new RetryInvoker(task, taskNumber, queue, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      completed: {
         Throwable error;
         // Reached when the task suspended and has now resumed; a failure it resumed with is
         // caught here so the slot is still released.
         if (this.label != 0) {
            try {
               CollectionUtils2.throwOnFailure(result);
               break completed;
            } catch (Throwable thrown) {
               error = thrown;
            }
         } else {
            CollectionUtils2.throwOnFailure(result);
            try {
               Function2 task = this.inner;
               int taskNumber = this.count;
               Integer boxedNumber = new Integer(taskNumber);
               // Set before the call so that, if the task suspends, the resumption takes the
               // branch above.
               this.label = 1;
               if (task.invoke(boxedNumber, this) != suspended) {
                  break completed;
               }

               // The slot stays held while the task is suspended.
               return suspended;
            } catch (Throwable thrown) {
               error = thrown;
            }
         }

         // Release the running slot before passing the failure on.
         CalendarBatchQueue queue = this.outer;
         MutableStateFlow counter;
         Object current;
         int decremented;
         // Example: this reads 3, another task stores 2 first, compareAndSet fails, the loop
         // rereads 2 and stores 1.
         do {
            counter = queue.permits;
            current = counter.getValue();
            decremented = ((Number)current).intValue() - 1;
         } while (!counter.compareAndSet(current, new Integer(decremented)));

         // Rethrows the original Throwable unwrapped, checked or not.
         throw sneakyThrow(error);
      }

      // Release the running slot once the task has finished.
      CalendarBatchQueue queue = this.outer;
      while (true) {
         MutableStateFlow counter = queue.permits;
         Object current = counter.getValue();
         int decremented = ((Number)current).intValue() - 1;
         if (counter.compareAndSet(current, new Integer(decremented))) {
            return Unit.INSTANCE;
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
