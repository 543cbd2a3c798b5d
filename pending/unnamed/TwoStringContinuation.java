package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class TwoStringContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   String L$2;
   String L$3;
   int label;
   Object result;
   final GoogleDriveApiWriterImpl repository;

   public TwoStringContinuation(GoogleDriveApiWriterImpl repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.repository.enqueueUpload((String)null, (String)null, (ImporterType)null, this);
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         result = Failures.box(result);
      }

      return result;
   }
}
