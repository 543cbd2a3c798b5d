/*
 * Shows the transfer failure screen. newInstance logs its inputs and stores them in the fragment
 * arguments under the keys TransferFailureTextUpdater later reads. onCreateView builds the layout
 * with one primary button, creates a fresh executor for each view and submits a TaskRunnable bound
 * to that layout. onDestroyView cancels that task and shuts the executor down, so both live only
 * as long as the view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class TransferFailureFragment extends InjectableDialogFragment {
    private static final Logger logger = Logger.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/TransferFailureFragment");
    /**
     * Public so code outside this class can set it; TransferFailureTextUpdater calls it to apply
     * animated icons, so it must be set before that runs.
     */
    public AnimatedIconHelper styler;
    private Future pendingTask;
    private ExecutorService executor;

    /**
     * Parameter names differ from the stored keys: fromCache is saved as is_transfer_cancelled and
     * fromFirstBoot as is_os_migration_import. cancellationInfo must not be null, since its fields
     * are read for the log line.
     */
    public static TransferFailureFragment newInstance(boolean fromCache, CancellationInfo cancellationInfo, boolean fromFirstBoot) {
        ((LogBuilder) ((LogBuilder) logger.newEntry())
                .withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferFailureFragment", "newInstance", 73, "TransferFailureFragment.java"))
                .log("TransferFailureFragment newInstance, isTransferCancelled: %s, cancellationReason: %s, originatingDevice: %s, hasTransferredData: %s, isOsMigrationImport: %s",
                        fromCache, cancellationInfo.reason, cancellationInfo.originatingDevice, cancellationInfo.hasTransferredData, fromFirstBoot);

        TransferFailureFragment fragment = new TransferFailureFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_transfer_cancelled", fromCache);
        args.putBoolean("is_os_migration_import", fromFirstBoot);
        args.putParcelable("cancellation_info", cancellationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenLayoutBuilder builder = new ScreenLayoutBuilder(this, inflater, container);
        builder.setPrimaryButton(2132018421, new DispatchTask(this, 16));
        GlifLayout layout = builder.build();
        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(EventLogger.create(203301));
        }
        this.executor = new MonolithExecutor(1, 9);
        // The future is kept so onDestroyView can cancel work still pending against this layout.
        this.pendingTask = executor.submit(new TaskRunnable(this, layout, 20));
        initScreenLogging(RestoreSetupUtils.toActivityName(12));
        metricsLogger.logMetric(this.screenKey, SetupMetric.e(RestoreSetupUtils.toActivityName(12)));
        return layout;
    }

    @Override
    public final void onDestroyView() {
        // Both fields are assumed set by onCreateView; cancel(true) interrupts the task if it is
        // already running, and shutdown then stops the executor from taking more work.
        this.pendingTask.cancel(true);
        this.pendingTask = null;
        this.executor.shutdown();
        this.executor = null;
        super.onDestroyView();
    }
}
