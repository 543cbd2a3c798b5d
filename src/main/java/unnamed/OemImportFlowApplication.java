/*
 * Creates one HiltComponentManager component manager on first use and shares it. On the first onCreate it asks that
 * manager for its component and sets the service's injected dependency, and only then runs the
 * superclass onCreate.
 */
package unnamed;

import com.google.android.apps.restore.osmigration.oemimportflow.OemImportFlowService;

/**
 * Base of {@link OemImportFlowService} that lazily creates its component manager and injects the
 * service on its first {@code onCreate}.
 */
public class OemImportFlowApplication extends BaseService implements HiltComponentHolder {

  /**
   * Volatile so that the unlocked first check in bA sees a fully built manager, while the lock
   * makes sure at most one manager is ever built.
   */
  private volatile HiltComponentManager componentManager;
  private final Object componentLock = new Object();

  @Override
  public final HiltComponentManager bA() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new HiltComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object bB() {
      return bA().bB();
  }

  private boolean initialized = false;

  @Override
  public void onCreate() {
      // Not volatile or locked, so this guard assumes onCreate is only called on one thread.
      if (!initialized) {
        initialized = true;
        bB();
        ((OemImportFlowService) this).injectedDependency = ServiceDependencies.provideDependency();
      }
      super.onCreate();
  }
}
