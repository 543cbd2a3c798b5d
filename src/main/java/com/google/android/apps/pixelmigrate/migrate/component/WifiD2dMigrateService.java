/*
 * Runs a Wi-Fi migration on the foreground service base. createController picks the controller
 * type from the shared state, building an IosWifiController when isIosSource() holds and a
 * LegacyWifiController otherwise. onStartCommand queues a ConnectDevicesTask on each start.
 */
package com.google.android.apps.pixelmigrate.migrate.component;

import android.content.Intent;

import java.util.function.Function;

import unnamed.TagLogger;
import unnamed.ForegroundMigrateService;
import unnamed.ConnectDevicesTask;
import unnamed.ProtocolFactory;
import unnamed.BaseMigrationState;
import unnamed.BaseController;
import unnamed.IosWifiController;
import unnamed.WifiMigrationState;
import unnamed.LegacyWifiController;
import unnamed.MigrateHelperConnection;
import unnamed.MigrationState;

/**
 * Service for device-to-device migration flows over Wi-Fi.
 */
public class WifiD2dMigrateService extends ForegroundMigrateService {
    public static final TagLogger LOG = new TagLogger("WifiD2dMigrateService");

    private Function<MigrateHelperConnection, LegacyWifiController> legacyDelegateFactory =
            new ProtocolFactory(this, 1);
    private Function<MigrateHelperConnection, IosWifiController> delegateFactory =
            new ProtocolFactory(this);
    public BaseController activeService;

    @Override
    protected final BaseController createController(MigrateHelperConnection keyRecoverySession) {
        // The cast requires the shared MigrationState to be a WifiMigrationState, which
        // WifiD2dMigrateFlowActivity creates.
        boolean isIosRestore = ((WifiMigrationState) BaseMigrationState.getInstance()).isIosSource();
        BaseController createdService = isIosRestore ?
                delegateFactory.apply(keyRecoverySession) :
                legacyDelegateFactory.apply(keyRecoverySession);
        activeService = createdService;
        return createdService;
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Every start command queues another ConnectDevicesTask, so repeated starts run it
        // repeatedly.
        executor.execute(new ConnectDevicesTask(this));
        // 2 is Service.START_NOT_STICKY: if the process is killed, the system does not recreate
        // the service until a new start command arrives.
        return 2;
    }
}
