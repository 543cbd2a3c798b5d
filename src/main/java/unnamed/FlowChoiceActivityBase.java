/*
 * Base for the flow-choice activity. It registers its injector at construction, so injection
 * happens when the context becomes ready, and creates the activity component holder lazily,
 * exactly once, using double-checked locking on a private lock.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public class FlowChoiceActivityBase extends BaseActivity implements ComponentHolder2 {
  private final Object componentLock = new Object();

  /**
   * Volatile so that the unlocked first null check sees a holder fully published by another
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set by ComponentInjector before it injects, so injection runs only once per activity.
   */
  public boolean injected = false;


  public FlowChoiceActivityBase() {
    this.addContextReadyListener(new ComponentInjector(this));
  }

  @Override
  public final Object componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
