package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

/** The generated base of the head-start root activity: its component manager, built once, and the start-up step (7) that obtains the component. */
public class HeadStartRootBase extends FragmentActivity implements ComponentHolder2 {
    private volatile ComponentManager componentCache;
    private final Object lock = new Object();
    public boolean injected = false;

    public HeadStartRootBase() {
        ct(new LifecycleStepRunner(this, 7, null));
    }

    @Override
    public final Factory Q() {
        return ImmutableMaps.v(this, super.Q());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().bD();
    }

    /**
     * The manager is built once under the lock. The volatile field lets the second check see a
     * fully built manager from any thread.
     */
    @Override
    public final ComponentManager componentManager() {
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    this.componentCache = createComponentManager();
                }
            }
        }
        return this.componentCache;
    }

    /**
     * Subclasses must override this: the base version always throws NullPointerException.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().e();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().d();
    }
}
