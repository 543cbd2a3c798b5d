/*
 * Holds the background block that RestoreAppsContinuation runs through withContext. It restores
 * the given packages from the source user to the target user with the activity's clearcut logger
 * and yields TRUE. An exception from the restore propagates out of withContext, where the caller
 * treats it as a failed restore.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;

import java.util.List;

/**
 * Never suspends, so one invokeSuspend call runs the whole restore.
 */
final class RestoreAppsTask extends SuspendLambda implements Function2<Object, Object, Object> {
   final AppPickerHostActivity activity;
   final Context context;
   final List packages;
   final int sourceUserId;
   final int targetUserId;

   public RestoreAppsTask(AppPickerHostActivity activity, Context context, List packages, int sourceUserId, int targetUserId, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.context = context;
      this.packages = packages;
      this.sourceUserId = sourceUserId;
      this.targetUserId = targetUserId;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation created = this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      return ((RestoreAppsTask) created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      AndroidBackupClearcutLogger clearcutLogger = activity.getClearcutLogger();
      PackageRestorer.restorePackages(context, packages, sourceUserId, targetUserId, clearcutLogger);
      // Always TRUE after restorePackages returns, so success is signalled only by the absence of
      // an exception.
      return Boolean.TRUE;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      // The scope argument is ignored; the copy keeps the same packages and user ids.
      return new RestoreAppsTask(activity, context, packages, sourceUserId, targetUserId, continuation);
   }
}
