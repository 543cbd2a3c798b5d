/*
 * Builds the service's dependency component lazily and injects the app data helper into the writer
 * service once, before the base onCreate runs.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.AppDataWriterService;

public class AppDataWriterBase extends BaseService implements ComponentHolder2 {

  private volatile MigrateComponent componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  // Creates the component holder lazily with double-checked locking
  @Override
  public final Object generatedComponent() {
    // The volatile field and the second check inside the lock ensure that concurrent callers share
    // a single holder.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new MigrateComponent(this);
        }

      }
    }
    return componentManager.generatedComponent();
  }

  // Injects the service's dependencies once before it starts
  @Override
  public final void onCreate() {
    // The flag stops a second injection; the cast requires this instance to be an
    // AppDataWriterService.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ((AppDataWriterService) this).appDataHelper = ((ServiceComponent2) component).appComponent.appDataHelperProvider.get();
    }
    // Called after injection, so the helper is already set when the base onCreate runs.
    super.onCreate();
  }
}
