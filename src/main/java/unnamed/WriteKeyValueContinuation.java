/*
 * Keeps the step label and resume value for BackupConsentManager.writeKeyValue across a
 * suspension; when resumed it saves the value and re-enters writeKeyValue with null for both
 * arguments and itself as continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WriteKeyValueContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   final BackupConsentManager this$0;

   public WriteKeyValueContinuation(BackupConsentManager outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this continuation as resumed so the suspend function reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.writeKeyValue(null, null, this);
   }
}
