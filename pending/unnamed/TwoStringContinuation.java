/*
 * Resume hook for GoogleDriveApiWriterImpl.enqueueUpload. Its b method stores the resumed value,
 * sets the sign bit of label, and calls enqueueUpload again with null arguments and this
 * continuation.
 */
package unnamed;

final class TwoStringContinuation extends tfq {
   Object L$0;
   Object L$1;
   String L$2;
   String L$3;
   int label;
   Object result;
   final GoogleDriveApiWriterImpl repository;

   public TwoStringContinuation(GoogleDriveApiWriterImpl repository, tfd continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.repository.enqueueUpload((String)null, (String)null, (ImporterType)null, this);
      // Only a completed value is wrapped in tcw; the suspension marker passes through, so the
      // caller stays suspended.
      if (result != tfj.COROUTINE_SUSPENDED) {
         result = new tcw(result);
      }

      return result;
   }
}
