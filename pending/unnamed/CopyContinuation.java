package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import java.io.InputStream;

final class CopyContinuation extends ContinuationImpl {
   String L$0;
   int label;
   Object result;
   final GoogleDriveApiWriterImpl repository;

   public CopyContinuation(GoogleDriveApiWriterImpl repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.repository.stageAndUpload((String)null, (InputStream)null, (String)null, (ImporterType)null, this);
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         result = Failures.box(result);
      }

      return result;
   }
}
