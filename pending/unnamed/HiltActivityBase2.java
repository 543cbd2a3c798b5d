/*
 * Gives an activity one lazily built component holder that every caller shares, and ties its
 * lifetime to the activity. onCreate calls create on the holder after the superclass runs, and
 * onDestroy calls destroy on it after the superclass runs.
 */
package unnamed;

import android.os.Bundle;

public class HiltActivityBase2 extends ComponentActivityBase implements ComponentHolder2 {
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a holder that
     * another thread has fully published.
     */
    private volatile ComponentHolder activityComponentManager;
    private final Object componentLock;
    public boolean injected;

    public HiltActivityBase2() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableCallback(this, 11));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentHolder getComponentManager() {
        // Double-checked locking: the lock is taken only while the holder is null, and the second
        // check stops two racing threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ComponentHolder createComponentManager() {
        throw null;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentManager().create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getComponentManager().destroy();
    }
}
