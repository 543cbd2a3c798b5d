/*
 * Resume frame for ButtonStep.process. Resuming saves the value and sets label's sign bit so the
 * call sees a resumption, then re-enters the static process with the owner, null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ButtonStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   final ButtonStep owner;

   public ButtonStepContinuation(ButtonStep owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = ButtonStep.process(this.owner, null, this);
      return value;
   }
}
