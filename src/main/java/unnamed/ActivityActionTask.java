/*
 * Runs one of eleven fixed actions, chosen by a case id, against a flow activity's bound
 * MigrationBinder or against a binder given directly. Cases 0, 2, 3, 5, 9 and the default hand a
 * runnable to the bound service's executor, so run returns before that work happens. Cases 1, 4,
 * 6, 7 and 8 call a binder method directly on the calling thread.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class ActivityActionTask implements DeferredAction {
    /**
     * Fixed at construction. Any id outside 0 to 9 falls to the default branch.
     */
    private final int caseId;
    public final Object target;

    /**
     * target must match the case. Cases 0 to 2 need a MultiD2dMigrateFlowActivity, 3 to 9 a
     * D2dMigrateFlowActivity, and any other id a MigrationBinder. A mismatch throws
     * ClassCastException in run().
     */
    public ActivityActionTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    // The case id picks which activity or binder action runs.
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                MigrationBinder migrationBinder = ((MultiD2dMigrateFlowActivity) this.target).boundService;
                // This is the only case that wraps its runnable with CallableWrapper.wrap before
                // executing it.
                migrationBinder.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable3(migrationBinder, 6)));
                break;
            case 1:
                // guess: after the Wi-Fi settings prompt the transfer starts (the binder's onReadyForTransfer)
                ((MultiD2dMigrateFlowActivity) this.target).boundService.onReadyForTransfer();
                break;
            case 2:
                MigrationBinder migrationBinder2 = ((MultiD2dMigrateFlowActivity) this.target).boundService;
                migrationBinder2.service.executor.execute(new TaskRunner(migrationBinder2, 20));
                break;
            case 3:
                BaseD2dMigrateService baseD2dMigrateService = ((D2dMigrateFlowActivity) this.target).boundService.service;
                // Cases 3, 5, 9 and the default all send a DispatchRunnable3 over the service's
                // migrateController. They differ only in the number passed: 7, 8, 0 and 16.
                baseD2dMigrateService.executor.execute(new DispatchRunnable3(baseD2dMigrateService.migrateController, 7));
                break;
            case 4:
                ((D2dMigrateFlowActivity) this.target).boundService.postFlagUpdate(false);
                break;
            case 5:
                BaseD2dMigrateService baseD2dMigrateService2 = ((D2dMigrateFlowActivity) this.target).boundService.service;
                baseD2dMigrateService2.executor.execute(new DispatchRunnable3(baseD2dMigrateService2.migrateController, 8));
                break;
            case 6:
                ((D2dMigrateFlowActivity) this.target).boundService.postFlagChange(false);
                break;
            case 7:
                ((D2dMigrateFlowActivity) this.target).boundService.postFlagUpdate(true);
                break;
            case 8:
                ((D2dMigrateFlowActivity) this.target).boundService.postFlagChange(true);
                break;
            case 9:
                BaseD2dMigrateService baseD2dMigrateService3 = ((D2dMigrateFlowActivity) this.target).boundService.service;
                baseD2dMigrateService3.executor.execute(new DispatchRunnable3(baseD2dMigrateService3.migrateController, 0));
                break;
            default:
                // Here the target is the binder itself rather than an activity holding one.
                MigrationBinder migrationBinder3 = (MigrationBinder) this.target;
                BaseD2dMigrateService baseD2dMigrateService4 = migrationBinder3.service;
                baseD2dMigrateService4.executor.execute(new DispatchRunnable3(baseD2dMigrateService4.migrateController, 16));
                break;
        }
    }
}
