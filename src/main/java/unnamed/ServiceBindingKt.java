/*
 * Suspends until a service bound through the application context is connected, then returns what
 * BoundServiceConnection resumes with: a pair of the connection and the mapped service. A
 * cancellation handler is registered before binding. If the bind throws or returns false, the
 * connection is unbound and the caller is resumed at once with a failure instead of waiting for a
 * callback.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;

public final class ServiceBindingKt {
   public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/ktx/boundservice/ContextsKt");

   public static final Object bindService(Context context, Intent intent, Function1 binderMapper, Continuation continuation) {
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(EnumUtil.intercepted(continuation), 1);
      cancellable.initCancellability();
      BoundServiceConnection connection = new BoundServiceConnection(cancellable, binderMapper, context);
      cancellable.invokeOnCancellation(new ContextCallback(context, connection, 3));
      Object bindResult;
      try {
         ((LogBuilder)LOGGER.atInfo().withLogSite("com/google/android/apps/restore/ktx/boundservice/ContextsKt", "bindService$<anonymous>$<anonymous>", 99, "Contexts.kt")).log("Binding to %s", intent);
         Context applicationContext = context.getApplicationContext();
         applicationContext.getClass();
         intent.getClass();
         // BIND_AUTO_CREATE makes the system create the service if it is not already running.
         bindResult = CallableWrapper.bindService(applicationContext, intent, connection, Context.BIND_AUTO_CREATE);
      } catch (Throwable e) {
         bindResult = CollectionUtils2.createFailure(e);
      }

      Throwable failure = Failures.exceptionOrNull(bindResult);
      // A throw from bindService lands here: the connection is released and the same Throwable is
      // handed to the caller.
      if (failure != null) {
         ((LogBuilder)LOGGER.atError().withLogSite("com/google/android/apps/restore/ktx/boundservice/ContextsKt", "bindService$<anonymous>$<anonymous>", 106, "Contexts.kt")).log("Error when binding to %s", intent);

         try {
            context.getApplicationContext().unbindService(connection);
         } catch (Throwable e) {
            CollectionUtils2.createFailure(e);
         }

         cancellable.resumeWith(CollectionUtils2.createFailure(failure));
      }

      // Only reached with a successful result, so the two failure branches exclude each other;
      // false means no binding was made.
      if (Failures.isSuccess(bindResult) && !(Boolean)bindResult) {
         ((LogBuilder)LOGGER.atError().withLogSite("com/google/android/apps/restore/ktx/boundservice/ContextsKt", "bindService$<anonymous>$<anonymous>", 113, "Contexts.kt")).log("bindService returned false for %s", intent);

         try {
            context.getApplicationContext().unbindService(connection);
         } catch (Throwable e) {
            CollectionUtils2.createFailure(e);
         }

         cancellable.resumeWith(CollectionUtils2.createFailure(new ServiceBindingException("bindService returned false")));
      }

      // getResult gives the suspended marker while waiting, or the outcome at once when a branch
      // above has already resumed.
      return cancellable.getResult();
   }
}
