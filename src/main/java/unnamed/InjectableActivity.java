/*
 * A FragmentActivity that creates its component manager on first use. The constructor registers an
 * InjectionCallback. onCreate calls the manager's e() after super.onCreate, and onDestroy calls
 * d() after super.onDestroy. Q() and bD() also reach the manager through bC().
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

public class InjectableActivity extends FragmentActivity implements GeneratedComponentManagerHolder {

    public boolean isReady = false;

    /**
     * Volatile, so a manager published inside the lock is fully visible to threads that read it
     * without locking.
     */
    private volatile HiltActivityComponentManager componentManagerInstance;
    private final Object componentLock = new Object();

    public InjectableActivity() {
        this.ct(new InjectionCallback(this, 9));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bC().e();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        this.bC().d();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final HiltActivityComponentManager bC() {
        // The volatile field is read once into a local. The locked re-check then stops two threads
        // from each creating a manager, so every caller gets the same instance.
        HiltActivityComponentManager instance = this.componentManagerInstance;
        if (instance != null) {
            return instance;
        }

        Object lock = this.componentLock;
        synchronized (lock) {
            instance = this.componentManagerInstance;
            if (instance == null) {
                instance = new HiltActivityComponentManager(this);
                this.componentManagerInstance = instance;
            }
        }

        return instance;
    }

}
