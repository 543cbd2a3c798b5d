package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;

import java.util.List;

/**
 * Coroutine body that performs the package restore. RestoreAppsContinuation runs it on the
 * activity's background context.
 */
final class RestoreAppsTask extends tfu implements thh {
   final AppPickerHostActivity activity;
   final Context context;
   final List packages;
   final int sourceUserId;
   final int targetUserId;

   public RestoreAppsTask(AppPickerHostActivity activity, Context context, List packages, int sourceUserId, int targetUserId, tfd continuation) {
      super(2, continuation);
      this.activity = activity;
      this.context = context;
      this.packages = packages;
      this.sourceUserId = sourceUserId;
      this.targetUserId = targetUserId;
   }

   @Override
   public final Object a(Object scope, Object continuation) {
      tfd created = this.c(scope, (tfd) continuation);
      tdf unit = tdf.a;
      return ((RestoreAppsTask) created).b(unit);
   }

   @Override
   public final Object b(Object outcome) {
      rqh.bK(outcome);
      AndroidBackupClearcutLogger clearcutLogger = activity.getClearcutLogger();
      PackageRestorer.restorePackages(context, packages, sourceUserId, targetUserId, clearcutLogger);
      // TRUE whenever restorePackages returns normally. A failure surfaces only as an exception,
      // which the caller turns into a failed restore.
      return Boolean.TRUE;
   }

   @Override
   public final tfd c(Object scope, tfd continuation) {
      // A new instance per call with the same arguments, so each run gets its own continuation.
      return new RestoreAppsTask(activity, context, packages, sourceUserId, targetUserId, continuation);
   }
}
