/*
 * Gives the service one lazily built MigrateComponent per instance, and on the first onCreate
 * fills the endpoint service's apiHelper before the base onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.backup.externalstorage.apiservice.ExternalStorageBackupApiEndpointService;

public class ExternalStorageServiceBase extends BaseService implements ComponentHolder {


  /**
   * Volatile so the unlocked null check in componentManager() never sees a partly built instance.
   */
  private volatile MigrateComponent componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @Override
  public final MigrateComponent componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new MigrateComponent(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate() {

    // The cast requires this object to be an ExternalStorageBackupApiEndpointService at runtime,
    // or onCreate throws ClassCastException.
    if (!injected) {
      injected = true;
      generatedComponent();
      ((ExternalStorageBackupApiEndpointService) this).apiHelper =
          ServiceModules.provideApiHelper();
    }
    super.onCreate();
  }
}
