/*
 * Bridges an Android service binding to a suspended coroutine. The first connect or null-binding
 * callback resumes the continuation, either with a pair of this connection and the service that
 * binderMapper makes from the binder, or with a ServiceBindingException. Each callback logs its
 * component name, and the isActive checks keep a cancelled or already resumed continuation from
 * being resumed again.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {
   final CancellableContinuation continuation;
   final Function1 binderMapper;
   final Context context;

   public BoundServiceConnection(CancellableContinuation continuation, Function1 binderMapper, Context context) {
      this.continuation = continuation;
      this.binderMapper = binderMapper;
      this.context = context;
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      name.getClass();
      // Binding death, like disconnection below, only logs; neither resumes nor cancels the
      // continuation, so a caller waiting on a binding is not woken by them.
      ServiceConnection.super.onBindingDied(name);
      ((LogBuilder)ServiceBindingKt.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/ktx/boundservice/ContextsKt$bindService$<anonymous>$<anonymous>", "onBindingDied", 79, "Contexts.kt")).log("onBindingDied %s", name);
   }

   @Override
   public final void onNullBinding(ComponentName name) {
      name.getClass();
      ServiceConnection.super.onNullBinding(name);
      ((LogBuilder)ServiceBindingKt.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/ktx/boundservice/ContextsKt$bindService$<anonymous>$<anonymous>", "onNullBinding", 84, "Contexts.kt")).log("onNullBinding %s", name);
      if (this.continuation.isActive()) {
         Context context = this.context;

         try {
            // Unbinds through the application context, the same one ServiceBindingKt binds with;
            // any error is wrapped and dropped so the failure below still reaches the caller.
            context.getApplicationContext().unbindService(this);
         } catch (Throwable e) {
            CollectionUtils2.createFailure(e);
         }

         CancellableContinuation continuation = this.continuation;
         Object failure = CollectionUtils2.createFailure(new ServiceBindingException("onNullBinding"));
         continuation.resumeWith(failure);
      }

   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      name.getClass();
      binder.getClass();
      ((LogBuilder)ServiceBindingKt.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/ktx/boundservice/ContextsKt$bindService$<anonymous>$<anonymous>", "onServiceConnected", 67, "Contexts.kt")).log("onServiceConnected %s", name);
      CancellableContinuation continuation = this.continuation;
      if (continuation.isActive()) {
         // The connection is returned beside the service so the caller holds the object that
         // unbindService needs later.
         Object service = this.binderMapper.invoke(binder);
         continuation.resumeWith(new Pair2(this, service));
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      name.getClass();
      ((LogBuilder)ServiceBindingKt.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/ktx/boundservice/ContextsKt$bindService$<anonymous>$<anonymous>", "onServiceDisconnected", 74, "Contexts.kt")).log("onServiceDisconnected %s", name);
   }
}
