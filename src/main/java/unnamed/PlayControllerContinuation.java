/*
 * Resume frame for PauseAppUpdatesDataHolder.pauseUpdates. Resuming stores the value, sets label's
 * sign bit and re-enters that static method with the holder, null and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PlayControllerContinuation extends ContinuationImpl {
   Object result;
   int label;
   PauseAppUpdatesDataHolder pending;
   final PauseAppUpdatesDataHolder controller;

   public PlayControllerContinuation(PauseAppUpdatesDataHolder controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = PauseAppUpdatesDataHolder.pauseUpdates(this.controller, null, this);
      return value;
   }
}
