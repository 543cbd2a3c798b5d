/*
 * Activity base that creates its component manager lazily with double-checked locking. It
 * registers a LifecycleStepRunner in its constructor. After the superclass step it calls the
 * manager's e at the end of onCreate and its d at the end of onDestroy.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

public class HiltActivityBase extends FragmentActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that bC's unlocked null check does not see a partly built manager.
   */
  private volatile HiltActivityComponentManager componentManager;

  private final Object lock = new Object();
  public boolean injected = false;

    @Override
    public final HiltActivityComponentManager bC() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
          }
        }
        return componentManager;
    }

  public HiltActivityBase() {
    ct(new LifecycleStepRunner(this, 9, null));
  }

  @Override
  public final Factory
  Q() {
      return InjectionHelpers.v(this, super.Q());
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object bD() {
    return bC().bD();
  }

  protected HiltActivityComponentManager createComponentManager() {
     throw null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bC().e();
  }

  @Override
   protected void onDestroy() {
       super.onDestroy();
       bC().d();
   }

}
