/*
 * Saved state for a suspended DataFetchUtils.fetchBytes call, including a byte array; resuming
 * stores the result, sets the sign bit of label and calls fetchBytes again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ByteArrayContinuation extends ContinuationImpl {
   public Object savedFirst;
   public Object savedSecond;
   public Object result;
   public int label;
   public byte[] bytes;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DataFetchUtils.fetchBytes(null, this);
   }

   public ByteArrayContinuation(Continuation completion) {
      super(completion);
   }
}
