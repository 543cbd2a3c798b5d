/*
 * Captures the activity and a selection of ids, names and a label at construction and does nothing
 * more until run(); the binder is read only then, and the queued task is wrapped by
 * CallableWrapper so the work runs off the calling thread.
 */
package unnamed;

import java.util.List;

/**
 * Hands the captured selection to CloudRestoreRunnable (kind 0) on the service executor.
 */
public final class StartTransferTask implements DeferredAction {
  public final D2dMigrateFlowActivity activity;
  public final List selectedIds;
  public final List selectedNames;
  public final String label;

  public StartTransferTask(D2dMigrateFlowActivity activity, List selectedIds, List selectedNames, String label) {
    super();
    this.activity = activity;
    this.selectedIds = selectedIds;
    this.selectedNames = selectedNames;
    this.label = label;
  }

  @Override
  public void run() {
    MigrationBinder binder = activity.boundService;
    binder.service.executor.execute(CallableWrapper.wrap(new CloudRestoreRunnable(
        binder, selectedIds, selectedNames, label, 0
    )));
  }
}
