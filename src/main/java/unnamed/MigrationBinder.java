/*
 * Binder handed to the service's clients, with each method posting one tagged task to the
 * service's executor and returning before that task runs. Each call therefore takes effect later,
 * on the executor's thread. Some tasks are passed through CallableWrapper.wrap first. Tasks built
 * on this binder or the service read migrateController when they run, while resumeTransfer and
 * onDeviceDisconnected capture it at posting time.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.ExecutorService;

public final class MigrationBinder extends Binder {
    /**
     * Supplies the executor for every post and, through it, the controller.
     */
    public final BaseD2dMigrateService service;

    public MigrationBinder(BaseD2dMigrateService baseD2dMigrateService) {
        this.service = baseD2dMigrateService;
    }

    public final void postFlagUpdate(boolean enabled) {
        // Tag 2 on DispatchRunnable2; the flag is carried to that runnable unchanged.
        this.service.executor.execute(new DispatchRunnable2(this, enabled, 2));
    }

    public final void resumeTransfer() {
        BaseD2dMigrateService baseD2dMigrateService = this.service;
        ExecutorService executorService = baseD2dMigrateService.executor;
        MigrationManager migrationManager = baseD2dMigrateService.migrateController;
        // The controller is captured now, so a later replacement of migrateController does not
        // affect this task, and a null here makes the task fail when it runs.
        executorService.execute(new DispatchRunnable3(migrationManager, 15));
    }

    public final void postFlagChange(boolean enabled) {
        this.service.executor.execute(new DispatchRunnable2(this, enabled, 5));
    }

    public final void cancelRestore() {
        // Posts this binder rather than the controller, so tag 9 resolves migrateController only
        // when the task executes.
        this.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable3(this, 9)));
    }

    public final void onDeviceDisconnected() {
        BaseD2dMigrateService baseD2dMigrateService = this.service;
        ExecutorService executorService = baseD2dMigrateService.executor;
        MigrationManager migrationManager = baseD2dMigrateService.migrateController;
        executorService.execute(new DispatchRunnable3(migrationManager, 10));
    }

    public final void postTracedFlagUpdate(boolean enabled) {
        this.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable2(this, enabled, 3)));
    }

    public final void initialize() {
        BaseD2dMigrateService baseD2dMigrateService = this.service;
        // Tag 13 casts its target to BaseD2dMigrateService, so the service itself is passed, not
        // the binder.
        baseD2dMigrateService.executor.execute(CallableWrapper.wrap(new DispatchRunnable3(baseD2dMigrateService, 13)));
    }

    /** Asks the controller to refresh its connection, as after a switch to the cable. */
    public final void reconnect() {
        this.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable3(this, 1)));
    }

    public final void onReadyForTransfer() {
        // Not wrapped, unlike the neighbouring posts, and tag 12 reaches onReadyForTransfer via
        // the service at run time.
        this.service.executor.execute(new DispatchRunnable3(this, 12));
    }
}
