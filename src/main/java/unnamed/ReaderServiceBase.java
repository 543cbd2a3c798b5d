/*
 * Service base that lazily builds one ServiceComponentManager per instance. On the first onCreate it
 * injects the app data helper into the AppDataReaderService subclass.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatareader.AppDataReaderService;

public class ReaderServiceBase extends BaseService implements ComponentHolder2 {

  private final Object lock = new Object();
  private volatile ServiceComponentManager component;
  private boolean initialized = false;

  @Override
  public final Object getComponent() {
    // Double-checked locking; the volatile field makes the built component visible to other
    // threads without taking the lock again.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ServiceComponentManager(this);
        }
      }
    }
    return component.getComponent();
  }

  @Override
  public final void onCreate() {
    // The cast requires the service to be an AppDataReaderService, or it throws
    // ClassCastException. Injection finishes before super.onCreate runs.
    if (!initialized) {
      initialized = true;
      Object holder = getComponent();
      ((AppDataReaderService) this).appDataHelper =
          ((ServiceComponent2) holder).appComponent.appDataHelperProvider.get();
    }
    super.onCreate();
  }
}
