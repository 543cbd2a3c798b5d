/*
 * Builds one of several objects on demand, chosen by the caseId given at construction, from a
 * single target whose expected type differs per case. Some cases pull collaborators from the
 * target activity, or from the app component reached through a Context. Others return flag values
 * or the target itself, and any caseId outside 0 to 7 starts loading the FRP status through
 * FrpHelper. Case 2 creates a second instance of this class, set to case 1 on the same target, to
 * supply a provider.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.common.component.LauncherLayoutContentProvider;

import java.util.concurrent.TimeUnit;

public final class CloudRestoreProviderFactory implements Supplier {
   /**
    * The target is cast to a different type in each case, so a target that does not match its
    * caseId fails with ClassCastException when get() runs, not at construction.
    */
   public final Object target;
   private final int caseId;

   public CloudRestoreProviderFactory(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object get() {
       Object result;
      switch (caseId) {
         case 0: {
           AndroidBackupClearcutLogger syncClient = ((CloudRestoreFlowActivity) target).syncClient;
            result = new BackupStateReporter(syncClient);
            return result;
         }
         case 1:
           result = AppComponents.requireComponent((Context) target).getProvider().get();
            return result;
         case 2: {
            Object owner = target;
            AndroidBackupClearcutLogger syncClient = ((CloudRestoreFlowActivity) owner).syncClient;
            Context context = (Context) owner;
            CloudRestoreEventLogger eventLogger = new CloudRestoreEventLogger(context, syncClient);
            // The view model comes from a ViewModelProvider over the owner, so it is scoped to
            // that owner's view model store.
            CloudRestoreViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) owner).get(CloudRestoreViewModel.class);
            BackupManagerWrapper backupManager = AppComponents.requireComponent(context).systemRestoreHelper();
            // The provider lookup is passed on as a supplier wrapped by memoize and
            // DeferredSupplier instead of being called here, so case 1's get() is not invoked
            // while these dependencies are assembled.
            Supplier reporterSupplier = CollectionUtils.memoize(new CloudRestoreProviderFactory(owner, 1));
            DeferredSupplier deferredSupplier = new DeferredSupplier(reporterSupplier, 1);
            Object loading = FinalHoldRunnable.LOADING;
            Looper mainLooper = Looper.getMainLooper();
            // The handler is bound to the main looper, whichever thread calls get().
            Handler handler = new Handler(mainLooper);
            FinalHoldResultReceiver resultReceiver = new FinalHoldResultReceiver(handler);
            FinalHoldRunnable finalHold = new FinalHoldRunnable(context, resultReceiver);
            MonolithExecutor executor = new MonolithExecutor(1, 9);
            result = new CloudRestoreDependencies(viewModel, eventLogger, backupManager, deferredSupplier, finalHold, executor);
            return result;
         }
         case 3:
           result = ContextUtils.getEntryPoint(((LauncherLayoutContentProvider)this.target).getContext().getApplicationContext(), AccountProvider.class).provide();
            return result;
         case 4:
            // guess: the app fetch task's executor is the app component's background executor (as LazyProvider's)
            return AppComponents.requireComponent(((EventLogger)this.target).requireContext().getApplicationContext()).getBackgroundExecutor();
         case 5:
            // Cases 5 and 6 cast the flag's current value to Boolean or Long; a flag holding a
            // value of another type throws ClassCastException.
            return (Boolean)((FlagValue)this.target).getValue();
         case 6:
            return (Long)((FlagValue)this.target).getValue();
         case 7:
            return this.target;
         default: {
             ((LogBuilder) ((LogBuilder) FrpHelper.logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/util/FrpHelper", "loadFrpStatusInternal", 124, "FrpHelper.java"))
                .log("Start loading FRP status");
             Object helper = this.target;
             FrpHelper frpHelper = (FrpHelper) helper;
            // The status task runs on retryExecutor through a listening decorator and is bounded
            // by FrpHelper.timeoutMillis milliseconds, with statusExecutor handed to the timeout
            // wrapper.
            result = FutureHelper.withTimeout(ListeningExecutors.listeningDecorator(frpHelper.retryExecutor).submit(new TaskCallable(helper, 2)), FrpHelper.timeoutMillis, TimeUnit.MILLISECONDS, frpHelper.statusExecutor);
            return result;
         }
      }
   }
}
