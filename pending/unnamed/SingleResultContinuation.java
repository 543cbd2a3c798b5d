/*
 * Resume hook for GoogleDriveApiWriterImpl.getFile. Its b method stores the resumed value, sets
 * the sign bit of label, and calls getFile again with a null id and this continuation.
 */
package unnamed;

final class SingleResultContinuation extends tfq {
   String L$0;
   int label;
   Object result;
   final GoogleDriveApiWriterImpl repository;

   public SingleResultContinuation(GoogleDriveApiWriterImpl repository, tfd continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.repository.getFile((String)null, this);
      // A completed result, meaning anything other than the suspension marker, is wrapped in tcw
      // before it is returned.
      if (result != tfj.COROUTINE_SUSPENDED) {
         result = new tcw(result);
      }

      return result;
   }
}
