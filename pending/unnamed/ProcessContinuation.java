/*
 * Resume hook for DriveUploadWorker.runUpload. Its b method records the resumed value, sets the
 * sign bit of label, and calls runUpload again with null or false arguments and this continuation,
 * returning its result directly.
 */
package unnamed;

final class ProcessContinuation extends tfq {
   ImportFailureReason L$0;
   ImporterType L$1;
   boolean Z$0;
   Object result;
   int label;
   final DriveUploadWorker worker;

   public ProcessContinuation(DriveUploadWorker worker, tfd continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.runUpload(null, false, null, false, this);
   }
}
