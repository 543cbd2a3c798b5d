/*
 * Activity base that owns one lazily created ComponentManager. It tells the manager about creation
 * and destruction only after the superclass has handled each event. View-model factory lookup goes
 * through ImmutableMaps.getActivityFactory, wrapping the superclass factory. At construction, a
 * LifecycleStepRunner built with this activity is registered as a context listener.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

/**
 * A base class for Activities that need injection.
 */
public class ComponentActivityBase2 extends FragmentActivity implements ComponentHolder2 {

    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;

    // Provided by subclasses.
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock keeps createComponentManager to one call when two threads
        // race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ComponentActivityBase2() {
        super();
        addContextListener(new LifecycleStepRunner(this, 18, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().onDestroyed();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
