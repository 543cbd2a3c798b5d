/*
 * Builds the service's SmartDeviceController from a MigrateHelperConnection. It wires in the service
 * executor, a DeviceIdentity, a UsbSessionTracker, a BlockstoreNotifier on the default scheduler
 * and the injected helper.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.util.function.Function;

public final class SmartDeviceControllerFactory implements Function {
  public final UsbD2dMigrateService service;

  @Override
  public final Object apply(Object recoverySession) {
    final UsbD2dMigrateService service = this.service;
    // The raw Function accepts any Object, so anything other than a MigrateHelperConnection throws
    // ClassCastException here. service.helper must already have been injected.
    final MigrateHelperConnection recoverySession1 = (MigrateHelperConnection) recoverySession;
    SmartDeviceController smartDeviceController =
        new SmartDeviceController(
            service,
            service.executor,
            Analytics.forContext(service),
            new ServiceLifecycle(service),
            new BlockstoreNotifier(new BlockstoreClient(service), GoogleApiAvailability.a),
            recoverySession1,
            service.helper);
    return smartDeviceController;
  }

  public SmartDeviceControllerFactory(UsbD2dMigrateService service) {
    this.service = service;
  }
}
