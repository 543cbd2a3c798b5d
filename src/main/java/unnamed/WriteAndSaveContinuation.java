/*
 * Stores the step label and resume value for BackupConsentManager.writeAndSave while it is
 * suspended; on resume invokeSuspend records the value and calls writeAndSave with two null
 * arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WriteAndSaveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   final BackupConsentManager this$0;

   public WriteAndSaveContinuation(BackupConsentManager outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this continuation as resumed so the suspend function reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.writeAndSave(null, null, this);
   }
}
