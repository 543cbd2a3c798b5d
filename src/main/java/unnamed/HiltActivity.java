/*
 * Lazily builds an HiltActivityComponentManager component manager on the first bC() call and ties it to the activity: e()
 * runs after super.onCreate and d() after super.onDestroy, and each creates the manager if needed.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

public class HiltActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    private volatile HiltActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        // Registers a cc built on this activity through ct at construction.
        ct(new HiltContextAvailableListener(this, 7, null));
    }

    @Override
    public final HiltActivityComponentManager bC() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            // The volatile field plus the lock lets concurrent first calls create the manager only
            // once.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers.v(this, super.Q());
    }

    @Override
    public final Object bD() {
        return bC().bD();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bC().e();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bC().d();
    }

    protected HiltActivityComponentManager createComponentManager() {
        throw null;
    }
}
