/*
 * Builds the tester service's dependency component lazily and injects the authorization table and the
 * app data helper into it once, before the base onCreate runs (as AppDataWriterBase does for the writer).
 * guess: the tester's injector base is in no file; AppDataTesterService reads both fields through getters
 * that throw while they are unset.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.AppDataTesterService;

public class AppDataTesterServiceBase extends BaseService implements ComponentHolder2 {

  private volatile MigrateComponent componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new MigrateComponent(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      AppComponent appComponent = ((ServiceComponent2) generatedComponent()).appComponent;
      AppDataTesterService service = (AppDataTesterService) this;
      service.authorizationDao = appComponent.appDataStore.get();
      service.appDataHelper = appComponent.appDataHelperProvider.get();
    }
    super.onCreate();
  }
}
