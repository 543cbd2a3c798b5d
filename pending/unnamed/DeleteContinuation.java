package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class DeleteContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   String L$2;
   String L$3;
   Mutex L$4;
   int label;
   Object result;
   final GoogleDriveApiWriterImpl repository;

   public DeleteContinuation(GoogleDriveApiWriterImpl repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.findOrCreateFolder(null, null, null, this);
   }
}
