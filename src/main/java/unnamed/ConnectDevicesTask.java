/*
 * Decides whether to start a device connection and, if so, sets up a protocol on the service's
 * active controller and begins the handshake. It reads the shared MigrationState singleton and
 * stops early if the devices are already connected or the target state is 6 to 10. It then
 * branches on the source platform: an iOS source gets a new D2dTransport wrapped in a
 * ControllerDelegateAdapter, and an Android source reuses the controller's log (connectionStore). The
 * cast of service.activeService must match the branch taken.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateService;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Tries to connect source and target devices now that both devices are ready to connect.
 */
public final class ConnectDevicesTask implements Runnable {
  public final WifiD2dMigrateService service;

  public ConnectDevicesTask(WifiD2dMigrateService service) {
    this.service = service;
  }

  @Override
  public void run() {
    WifiD2dMigrateService service = this.service;
    BaseMigrationState state = BaseMigrationState.getInstance();

    if (state.isDevicesConnected()) {
      WifiD2dMigrateService.LOG.info("Devices are already connected.");
      return;
    }
    // Service (target) states 6 to 10 must not start a new connection.
    switch (state.getServiceState()) {
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
        WifiD2dMigrateService.LOG.info("Not connecting due to TargetState: %d", state.getServiceState());
        return;

      default:
        break;
    }

    // The iOS branch always replaces the delegate and restarts the handshake. The Android branch
    // below returns early when a delegate already exists.
    if (((WifiMigrationState) BaseMigrationState.getInstance()).isIosSource()) {
      IosWifiController controller = (IosWifiController) service.activeService;

      Logger logger = controller.logger;
      logger.info("initProtocolAndHandshake");

      // getOrCreateDataStore is called twice: once for store, which then gets logging mode
      // 10, and once for the stats passed to the transport.
      controller.store = controller.getOrCreateDataStore();
      controller.store.setMode(10);

      Context context = controller.context;
      ThreadPoolExecutor executor = controller.executor;
      TransportConnectionFactory<WifiTargetProtocol> protocolFactory = controller.protocolFactory;

      MigrationStats stats = controller.getOrCreateDataStore();
      MigrateHelperConnection keyRecovery = controller.keyRecovery;
      controller.wifiTargetProtocol = new D2dTransport(context, executor, protocolFactory, controller, stats, keyRecovery);
      controller.delegate = new ControllerDelegateAdapter(controller.wifiTargetProtocol);
      controller.startHandshake();
      return;
    }
    LegacyWifiController controller = (LegacyWifiController) service.activeService;

    Logger logger = controller.logger;
    logger.info("initProtocolAndHandshake");

    // A non-null delegate means setup has already run, so a second call leaves the existing
    // attempt untouched.
    if (controller.delegate != null) {
      logger.debug("Protocol exists. Already connected or trying to connect to source. Nothing to do.");
      return;
    }
    controller.reset();

    ClearcutLogger androidProtocol = controller.connectionStore;
    // The Android log gets logging mode 8, and step 201 is recorded before the handshake
    // starts. The result of getOrCreateDataStore is not kept here.
    androidProtocol.loggingMode = 8;
    controller.store = androidProtocol;
    Analytics sourcePlatform = controller.analytics;
    sourcePlatform.setSourcePlatform("android");
    controller.migrationState.setStep(201);
    controller.getOrCreateDataStore();
    controller.startHandshake();
  }

}
