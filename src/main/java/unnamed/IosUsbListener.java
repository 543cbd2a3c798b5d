/*
 * Handles a USB connection shutdown by logging it and, when the helper has not yet initialized,
 * queuing migration step 9 on the task runner's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class IosUsbListener implements IosConnectionListener {
    public final IosMigrateHelper helper;

    public IosUsbListener(IosMigrateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onShutdown() {
        IosMigrateHelper.logger.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "connectToIphone", 299, "IosMigrateHelper.java").info("USB connection shutdown");
        IosMigrateHelper iosMigrateHelper2 = this.helper;
        // Once the helper reports initialized, the shutdown is only logged.
        if (!iosMigrateHelper2.initialized.get()) {
            SetupCompanionController setupCompanionController = iosMigrateHelper2.taskRunner;
            ((ExecutorService) setupCompanionController.migrationStateStore).execute(new MigrationStepRunnable(setupCompanionController, 9));
        }
    }
}
