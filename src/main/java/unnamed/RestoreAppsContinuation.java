/*
 * Drives an app restore as a coroutine state machine. On first entry, label 0 starts
 * RestoreAppsTask on the activity's background dispatcher through withContext and may suspend; on
 * resumption, label 1 reads the task's Boolean. Any exception on that path is logged and counted
 * as a failed restore. Then, on the main thread, the outcome is written into a RestoreJobResult
 * event (logged as 36), the activity is finished with -1, and a config summary with the map and
 * package counts is recorded.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;

import java.util.List;
import java.util.Map;

/** Runs the app restore in the background and reports the outcome on completion. */
public final class RestoreAppsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the first entry and 1 once the task has been started. Resumption re-enters
    * invokeSuspend, which branches on this value.
    */
   int label;
   final AppPickerHostActivity activity;
   final Map appMap;
   final List packages;
   final Context context;
   final int sourceUserId;
   final int targetUserId;

   public RestoreAppsContinuation(AppPickerHostActivity activity, Map appMap, List packages, Context context, int sourceUserId, int targetUserId, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.appMap = appMap;
      this.packages = packages;
      this.context = context;
      this.sourceUserId = sourceUserId;
      this.targetUserId = targetUserId;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation created = this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      return ((RestoreAppsContinuation) created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      boolean restoreSuccess;
      // The completed block is left with restoreSuccess set. The failed block collects an
      // exception that is logged below before it falls back to false.
      completed: {
         Exception exception;
         failed: {
            // Resumed entry: result holds the task's outcome, and a failure is rethrown and caught
            // as a failed restore.
            if (label != 0) {
               try {
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  exception = e;
                  break failed;
               }
            } else {
               // On first entry this check sits outside the try, so a failure here propagates
               // instead of being logged.
               ResultKt.throwOnFailure(result);
               try {
                  AppPickerHostActivity activity = this.activity;
                  CoroutineContext backgroundContext = activity.dispatcher;
                  if (backgroundContext == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("backgroundContext");
                  }
                  RestoreAppsTask task = new RestoreAppsTask(activity, this.context, this.packages, sourceUserId, targetUserId, null);
                  // Set before the call so that, if withContext suspends, the resumed entry takes
                  // the label-1 branch.
                  label = 1;
                  result = BuildersKt.withContext(backgroundContext, task, this);
                  // If the task finished without suspending, execution continues directly to the
                  // cast below.
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  exception = e;
                  break failed;
               }
            }
            try {
               // RestoreAppsTask returns TRUE, so false comes only from the exception path. A
               // non-Boolean result would raise ClassCastException, which is caught.
               restoreSuccess = (Boolean) result;
               break completed;
            } catch (Exception e) {
               exception = e;
            }
         }
         this.activity.logger.d().k(exception)
               .l("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity",
               "restoreApps$<anonymous>", 409, "AppPickerHostActivity.kt")
               .v("Exception applying restore packages");
         restoreSuccess = false;
      }

      AppPickerHostActivity activity = this.activity;
      // Checked because the logging, event building and finishing below touch the activity.
      PreconditionUtils.checkMainThread("onAsyncRestoreJobCompleted must run on the main thread.");
      activity.logger.c()
            .l("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity",
            "onAsyncRestoreJobCompleted", 428, "AppPickerHostActivity.kt")
            .y("Async restore job for apps is completed, it %s", restoreSuccess ? "succeeded" : "failed");
      AppPickerHostLogger hostLogger = activity.appPickerHostLogger;
      if (hostLogger == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appPickerHostLogger");
      }

      MessageBuilder eventBuilder = Preconditions.newBackupEventBuilder();
      qpn resultBuilder = RestoreJobResult.a.p();
      int shownAppCount = hostLogger.fetchedAppCount;
      // Copies four values into the result builder: fetchedAppCount, restoreAppCount, the success
      // flag and isNonGmsRequest. Each is written after a call to s(), with its own bit OR-ed into
      // b (2, 4, 8 and 0x10).
      resultBuilder.s();
      RestoreJobResult shownCountResult = (RestoreJobResult) resultBuilder.b;
      shownCountResult.b |= 2;
      shownCountResult.d = shownAppCount;
      int selectedAppCount = hostLogger.restoreAppCount;
      resultBuilder.s();
      RestoreJobResult selectedCountResult = (RestoreJobResult) resultBuilder.b;
      selectedCountResult.b |= 4;
      selectedCountResult.e = selectedAppCount;
      resultBuilder.s();
      RestoreJobResult successResult = (RestoreJobResult) resultBuilder.b;
      successResult.b |= 8;
      successResult.f = restoreSuccess;
      boolean isNonGmsRequest = hostLogger.isNonGmsRequest;
      resultBuilder.s();
      RestoreJobResult requestResult = (RestoreJobResult) resultBuilder.b;
      requestResult.b |= 0x10;
      requestResult.g = isNonGmsRequest;
      eventBuilder.s();
      BackupEvent2 event = (BackupEvent2) eventBuilder.b;
      RestoreJobResult jobResult = (RestoreJobResult) resultBuilder.p();
      event.restoreJobResult = jobResult;
      // 0x40 marks restoreJobResult as present in the event.
      event.bitField1 |= 0x40;
      hostLogger.logEvent((BackupEvent2) eventBuilder.p(), 36);
      // Result -1 is used whether the restore succeeded or failed.
      activity.finishAndSetResultIfNotDestroyed(-1, null);
      MetricsEventWriter eventLogger = activity.getGilSemanticLogger();
      EmptyList empty = EmptyList.INSTANCE;
      // Passes the total map size and the chosen package count. Example: 10 entries in appMap with
      // 3 packages chosen gives 10 and 3. Both list arguments are empty.
      eventLogger.logConfig(activity.skipRequested, restoreSuccess, appMap.size(), packages.size(), empty, empty, null);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      // The scope argument is ignored; each copy starts at label 0.
      return new RestoreAppsContinuation(activity, appMap, packages, context, sourceUserId, targetUserId, continuation);
   }
}
