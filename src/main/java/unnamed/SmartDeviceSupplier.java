/*
 * Supplies the IosTransferCallbacks for iOS sources. It builds an IosMigrationManager from the captured
 * context, executor, key session and backup storage. SmartDeviceController wraps this supplier in
 * InstanceProviders.caching.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class SmartDeviceSupplier implements InstanceProvider<IosTransferCallbacks> {
    public final SmartDeviceController controller;

    public SmartDeviceSupplier(SmartDeviceController controller, Context context, ThreadPoolExecutor executor, MigrateHelperConnection keyRecoverySession, AppDataStorage backupStorage) {
        this.controller = controller;
        this.context = context;
        this.executor = executor;
        this.keyRecoverySession = keyRecoverySession;
        this.backupStorage = backupStorage;
    }

    public final Context context;
    public final ThreadPoolExecutor executor;
    public final MigrateHelperConnection keyRecoverySession;
    public final AppDataStorage backupStorage;

    @Override
    public final IosTransferCallbacks get() {
        SmartDeviceController owner = controller;
        Context appContext = context;
        ThreadPoolExecutor workExecutor = executor;
        MigrateHelperConnection keys = keyRecoverySession;
        AppDataStorage settings = backupStorage;
        // One PreferenceStore, the controller's own store created on first use, goes to both the
        // driver and the callbacks, so both share the state the controller reads through
        // getOrCreateDataStore.
        PreferenceStore dataStore = owner.getOrCreateDataStore();
        return new IosTransferCallbacks(new IosMigrationManager(appContext, workExecutor, keys, dataStore, settings), dataStore);
    }
}
