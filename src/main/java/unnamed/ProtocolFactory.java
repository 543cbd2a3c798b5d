/*
 * Builds a Wi-Fi controller for the service from a MigrateHelperConnection argument. The kind chosen at
 * construction selects the type: 0 yields an IosWifiController and any other value an
 * LegacyWifiController. Both get the service's ioExecutor, a ServiceUtils helper and a fresh
 * ServiceLifecycle. Only the Android controller also gets a BlockstoreNotifier over a
 * BlockstoreClient.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateService;

import java.util.function.Function;

/**
 * Creates the iOS (kind 0) or Android Wi-Fi controller for a key recovery session.
 */
public final class ProtocolFactory implements Function {
  public final WifiD2dMigrateService service;
  /**
   * Stays 0 when the one-argument constructor is used, so that form always builds the iOS
   * controller.
   */
  private int kind;

  public ProtocolFactory(WifiD2dMigrateService service) {
    this.service = service;
  }

  public ProtocolFactory(WifiD2dMigrateService service, int kind) {
    this.kind = kind;
    this.service = service;
  }

  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 0: {
        final WifiD2dMigrateService service = this.service;
        // The argument must be a MigrateHelperConnection or the cast throws ClassCastException; a null
        // argument passes through the cast.
        MigrateHelperConnection keyRecoverySession = (MigrateHelperConnection) o;
        return new IosWifiController(
            service,
            service.executor,
            Analytics.forContext(service),
            new ServiceLifecycle(service),
            keyRecoverySession);
      }
      default: {
        final WifiD2dMigrateService service = this.service;
        MigrateHelperConnection keyRecoverySession = (MigrateHelperConnection) o;
        return new LegacyWifiController(
            service,
            service.executor,
            Analytics.forContext(service),
            new ServiceLifecycle(service),
            new BlockstoreNotifier(new BlockstoreClient(service)),
            keyRecoverySession);
      }
    }
  }
}
