package unnamed;

import java.util.List;

/**
 * Runs the older iPhone driver's restore for the owning IosMigrate (IosMigrate.restoreData): the
 * copy Driver in mode 3, with a progress node and the transfer store (see PairAndValidateTask),
 * then each handler's restore. Written from IosMigrateController; the first commit's
 * RestoreDataTask is the newer flow's task (a NotificationDispatcher and a RestoreRequestMessage).
 * Like IosIndexTask, it does nothing when the helper has no session manager.
 */
public final class IosRestoreDataTask implements Runnable {
    public final IosMigrate owner;
    // guess: the status the restore was asked with; no file shows what the older restore read from it.
    public final RestoreStatusProto report;

    public IosRestoreDataTask(IosMigrate migrate, RestoreStatusProto report) {
        this.owner = migrate;
        this.report = report;
    }

    @Override
    public final void run() {
        IosMigrate migrate = this.owner;
        try {
            IosMigrateHelper helper = migrate.iosMigrateHelper;
            if (helper.sessionManager == null) {
                return;
            }
            helper.state = 3;
            // guess: the progress node is a UsageTracker, as IosIndexTask builds one for its Driver.
            UsageTracker progress = new UsageTracker(0L, helper.context);
            Driver driver = new Driver(helper.sessionManager, helper.preferences, helper.backupDirectory, progress,
                    helper.backupParams, helper.driverCallbacks, 3, helper.manifestFiles, helper.handlerManager,
                    helper.reporter, helper.context, helper.taskRunner);
            if (!helper.runDriver(driver) || helper.finished) {
                return;
            }
            // guess: the copied files are restored handler by handler, in the manager's order, with
            // the hooks AbstractFlavorHandler gives for it.
            for (AbstractFlavorHandler handler : helper.handlerManager.flavorHandlers) {
                handler.start();
                if (!handler.isPendingRestore()) {
                    continue;
                }
                handler.beforeRestore();
                handler.runRestore();
                handler.afterRestore();
                handler.finishRestore();
            }
        } catch (InterruptedException e) {
            ErrorLogger.logError(IosMigrate.LOGGER.atInfo(), "Restore was interrupted", "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "restoreData", '\u0154', "IosMigrate.java", e);
        }
    }
}
