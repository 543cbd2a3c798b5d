/*
 * Lazily builds one component holder per activity instance, prepares it right after super.onCreate
 * and releases it right after super.onDestroy. getComponent and the wrapped view-model factory
 * both go through that same holder.
 */
package unnamed;

import android.os.Bundle;

public class HiltBaseActivity extends BaseActivity implements ComponentHolder2 {
  private volatile ComponentHolder componentManager;
  private final Object componentLock = new Object();
  public boolean injected = false;

  public HiltBaseActivity() {
    addListener(new ActivityInjector(this, 9));
  }

  @Override
  public final ViewModelFactory getViewModelFactory() {
    return ImmutableMaps.wrapActivityFactory(this, super.getViewModelFactory());
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  @Override
  public final ComponentHolder getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the holder exists, and the
    // second check under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses supply the holder by overriding this. getComponentManager calls it at most once per
   * instance.
   */
  protected ComponentHolder createComponentManager() {
    throw null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponentManager().prepare();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().release();
  }
}
