/*
 * A suspend body that builds a HeadStartBackupState. It starts two async jobs for the owner in the
 * given scope, then waits for the first to get the photos state and photos backup flag. After that
 * it waits for the second to get the device backup flag. Both jobs start before any await, so they
 * run at the same time and the wait lasts about as long as the slower one, about three seconds
 * when they take two and three.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class HeadStartStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Despite its name, this holds the photos backup flag across the second suspension.
    */
   boolean deviceBackupOn;
   int label;
   /**
    * Reused by state: the CoroutineScope at label 0, the second Deferred at label 1, and the
    * photos ApkState at label 2.
    */
   private Object scope;
   final HeadStartBackupRepositoryImpl owner;

   public HeadStartStateLambda(HeadStartBackupRepositoryImpl owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation created = this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      return ((HeadStartStateLambda)created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      boolean photosBackupOn;
      ApkState photosState;
      resumed: {
         Deferred deviceBackupDeferred;
         if (label != 0) {
            // Any label other than 0 or 1 is the second resumption, whose result is the device
            // backup flag.
            if (label != 1) {
               photosBackupOn = this.deviceBackupOn;
               photosState = (ApkState)this.scope;
               CollectionUtils2.throwOnFailure(result);
               break resumed;
            }

            deviceBackupDeferred = (Deferred)this.scope;
            CollectionUtils2.throwOnFailure(result);
         } else {
            CollectionUtils2.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.scope;
            HeadStartBackupRepositoryImpl owner = this.owner;
            Deferred photosDeferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsCoroutine(owner, null, 9, null));
            deviceBackupDeferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsCoroutine(owner, null, 8));
            this.scope = deviceBackupDeferred;
            this.label = 1;
            result = photosDeferred.await(this);
            if (result == suspended) {
               return suspended;
            }
         }

         // The first job's result is a pair of the photos ApkState and its backup flag.
         Pair2 pair = (Pair2)result;
         photosState = (ApkState)pair.first;
         photosBackupOn = (Boolean)pair.second;
         this.scope = photosState;
         this.deviceBackupOn = photosBackupOn;
         this.label = 2;
         Object deviceResult = deviceBackupDeferred.await(this);
         if (deviceResult == suspended) {
            return suspended;
         }

         result = deviceResult;
      }

      boolean deviceBackupOn = (Boolean)result;
      return new HeadStartBackupState(photosState, photosBackupOn, deviceBackupOn);
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      // Each invocation gets a fresh instance, so label and saved state are never shared between
      // runs.
      HeadStartStateLambda lambda = new HeadStartStateLambda(this.owner, continuation);
      lambda.scope = scope;
      return lambda;
   }
}
