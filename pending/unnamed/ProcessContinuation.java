package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ProcessContinuation extends ContinuationImpl {
   ImportFailureReason L$0;
   ImporterType L$1;
   boolean Z$0;
   Object result;
   int label;
   final DriveUploadWorker worker;

   public ProcessContinuation(DriveUploadWorker worker, Continuation continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters runUpload with this object as its frame.
      this.label |= Integer.MIN_VALUE;
      return this.worker.runUpload(null, false, null, false, this);
   }
}
