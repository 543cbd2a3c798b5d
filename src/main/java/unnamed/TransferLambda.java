/*
 * Two suspend lambdas share this class, and variant picks between them. Variant 0 runs in a
 * CoroutineScope after data for a ResourceType arrives. Depending on the controller's transfer
 * type, it adds the content's size either to the import target's received bytes or to activeCount,
 * may launch a job for a FileData, and sends progress. Any other variant runs with a
 * BundleResourceLoader receiver and loads the PersistableBundle that a SourceProvider holds for a
 * key into an ImportContext.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.PersistableBundle;

import androidx.work.impl.ImportContext;

public final class TransferLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   /**
    * The three captured fields change meaning with variant. For 0, owner is the SizedContent, arg
    * the controller and value the ResourceType. Otherwise owner is the ImportContext, arg the
    * SourceProvider and value the key into its sources.
    */
   final /*synthetic*/ Object owner;
   final /*synthetic*/ Object arg;
   final /*synthetic*/ Object value;
   private final /*synthetic*/ int variant;
   /**
    * create sets this to the lambda's receiver, which is a CoroutineScope or a
    * BundleResourceLoader depending on variant.
    */
   private Object receiver;

   public TransferLambda(ImportControllerImpl controller, ResourceType resourceType, SizedContent rawData, Continuation continuation, int i) {
      super(2, continuation);
      this.variant = i;
      this.arg = controller;
      this.value = resourceType;
      this.owner = rawData;
   }

   public TransferLambda(ImportContext importContext, SourceProvider sourceProvider, Object obj, Continuation continuation, int i) {
      super(2, continuation);
      this.variant = i;
      this.owner = importContext;
      this.arg = sourceProvider;
      this.value = obj;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Object result;
      if(this.variant != 0) {
         // invoke casts the receiver according to variant and starts a new instance with Unit, so
         // a receiver of the other type fails with ClassCastException.
         result = ((TransferLambda)this.create((BundleResourceLoader)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      } else {
         result = ((TransferLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object previousResult) {
      Object result;
      if(this.variant != 0) {
         Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(this.label) {
         case 0:
            CoroutineUtils.throwOnFailure(previousResult);
            BundleResourceLoader loader = (BundleResourceLoader)this.receiver;
            final Object owner = this.owner;
            final Object arg = this.arg;
            final Object value = this.value;
            SourceProvider provider = (SourceProvider)arg;
            Object bundle = provider.getSources().get(value);
            // If load returns without suspending, break leads to Unit. If it suspends, the resume
            // arrives through the default branch, which only checks for failure.
            this.label = 1;
            if(loader.load((ImportContext)owner, (PersistableBundle)bundle, this) == coroutineSuspended) {
               return coroutineSuspended;
            }
            break;
         default:
            CoroutineUtils.throwOnFailure(previousResult);
            break;
         }

         result = Unit.INSTANCE;
      } else {
         Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(this.label) {
         case 0:
            CoroutineUtils.throwOnFailure(previousResult);
            CoroutineScope scope = (CoroutineScope)this.receiver;
            ImportControllerImpl controller = (ImportControllerImpl)this.arg;
            ResourceType resourceType = (ResourceType)this.value;
            // The ordinal chooses the handling. Any ordinal above 3 throws NoWhenBranchMatchedException.
            int ordinal = controller.getDataTransferType(resourceType).ordinal();
            switch(ordinal) {
            // For ordinals 0 and 1, progress is sent whether or not
            // updateReceivedBytesForImportTarget suspends. It is sent right after the call when
            // the call returns, or from the default branch on resume.
            case 0:
            case 1:
               FileContentsKey key = new FileContentsKey(resourceType);
               long size = ((SizedContent)this.owner).getSize();
               this.label = 1;
               if(controller.updateReceivedBytesForImportTarget(key, size, this) == coroutineSuspended) {
                  return coroutineSuspended;
               }

               ((ImportControllerImpl)this.arg).sendProgress();
               break;
            case 2:
               // Ordinal 2 neither counts bytes nor sends progress.
               break;
            case 3:
               if(controller.handleFileData) {
                  Object owner = this.owner;
                  if(owner instanceof FileData) {
                     FileData fileData = (FileData)owner;
                     // A job is launched only for a FileData with a positive size and a non-null
                     // file. In every ordinal 3 case the size is still added to activeCount below,
                     // whether or not a job was launched.
                     if(fileData.size > 0L && fileData.file != null) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(controller, (SizedContent)owner, null, 5));
                     }
                  }
               }

               long count = ((SizedContent)this.owner).getSize();
               controller.activeCount.addAndGet(count);
               controller.sendProgress();
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }
            break;
         default:
            CoroutineUtils.throwOnFailure(previousResult);
            ((ImportControllerImpl)this.arg).sendProgress();
            break;
         }

         result = Unit.INSTANCE;
      }

      return result;
   }

   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      TransferLambda result;
      if(this.variant != 0) {
         final Object obj = this.owner;
         final Object provider = this.arg;
         final Object value = this.value;
         result = new TransferLambda((ImportContext)obj, (SourceProvider)provider, value, continuation, 1);
         result.receiver = receiver;
      } else {
         final Object controller = this.arg;
         final Object resourceType = this.value;
         final Object rawData = this.owner;
         result = new TransferLambda((ImportControllerImpl)controller, (ResourceType)resourceType, (SizedContent)rawData, continuation, 0);
         result.receiver = receiver;
      }

      return result;
   }
}
