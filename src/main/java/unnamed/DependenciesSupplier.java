/*
 * Builds a fresh CloudRestoreDependencies for the activity each time get is called. It creates new
 * helpers, connections and a new thread pool on every call, reusing only RestoreScheduler.INSTANCE
 * and the GoogleApiAvailability.a value. CloudRestoreActivityInitializer calls it once while setting up the
 * activity.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.function.Supplier;
import android.os.Handler;
import androidx.lifecycle.ViewModelProvider;
import android.os.Looper;

public final class DependenciesSupplier implements Supplier {
  public final CloudRestoreFlowActivity activity;

  public DependenciesSupplier(CloudRestoreFlowActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object get() {
    CloudRestoreFlowActivity activity = this.activity;
    CloudRestoreEventLogger eventLogger = CloudRestoreEventLogger.getInstance(activity);
    CloudRestoreViewModel viewModel = new ViewModelProvider(activity).get(CloudRestoreViewModel.class);
    BackupManagerWrapper backupManagerWrapper = new BackupManagerWrapper(activity);
    BlockstoreNotifier blockstoreApiHelper = new BlockstoreNotifier(new BlockstoreClient(activity), GoogleApiAvailability.a);
    MemoizingSupplier connectionSupplier = LazySuppliers.c(() -> new MigrateHelperConnection(activity));
    // Arguments must stay in the constructor's order. GoogleApiAvailability.a is passed both into BlockstoreNotifier
    // and as the googleApiAvailability argument, which the constructor rejects if null. The
    // activity is passed twice to ContactsRestoreManager.
    // guess: the kind-1 wrapper only handed get() on to the memoized connection supplier, which is a Supplier itself
    return new CloudRestoreDependencies(viewModel, eventLogger, backupManagerWrapper, blockstoreApiHelper, connectionSupplier, new SetSerialNumberHelper(activity), new ContactsRestoreManager(activity, activity, eventLogger), new FinalHoldRunnable(activity, new FinalHoldResultReceiver(new Handler(Looper.getMainLooper()))), new BackupAccountManagerServiceClient(activity), RestoreScheduler.INSTANCE, ExecutorFactory.newThreadPoolExecutor(9), new RestoreNotificationHelper(activity), GoogleApiAvailability.a, new RestoreClient(activity));
  }
}
