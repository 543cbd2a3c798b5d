/*
 * Continuation object for getDeviceBackupOn on its owning HeadStartBackupRepositoryImpl: it stores
 * the resumed result, sets the sign bit of label, and calls that method again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExtractStateContinuation extends ContinuationImpl {
   Object result;
   int label;
   final HeadStartBackupRepositoryImpl owner;

   public ExtractStateContinuation(HeadStartBackupRepositoryImpl owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getDeviceBackupOn(this);
   }
}
