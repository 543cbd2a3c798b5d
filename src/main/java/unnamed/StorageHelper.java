package unnamed;

import android.content.Context;

/**
 * The logging dependencies of the older device-to-device controllers (SmartDeviceController,
 * IosWifiController, LegacyWifiController), looked up from the app's graph for a context: the
 * controller's ClearcutLogger (BaseController.connectionStore) is made from them.
 */
public final class StorageHelper {
  public final Context context;
  public final ContentGateway contentGateway;
  public final AndroidMigrateClearcutLogger clearcutLogger;

  public StorageHelper(Context context) {
    AppComponent component = AppComponents.requireComponent(context);
    this.context = context;
    this.contentGateway = component.asyncContentResolver();
    this.clearcutLogger = component.androidMigrateClearcutLoggerProvider.get();
  }

  public static StorageHelper create(Context context) {
    return new StorageHelper(context);
  }
}
