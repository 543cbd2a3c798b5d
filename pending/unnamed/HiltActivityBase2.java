package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

/**
 * An activity base that owns a lazily created component manager tied to the activity lifecycle.
 */
public class HiltActivityBase2 extends ComponentActivityBase implements ComponentHolder2 {
    private volatile ComponentManager activityComponentManager;
    private final Object componentLock;
    public boolean injected;

    public HiltActivityBase2() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableCallback(this, 11));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking on componentLock. The volatile field publishes the manager
        // safely.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The component is created after super.onCreate and destroyed after super.onDestroy.
        this.getComponentManager().create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getComponentManager().destroy();
    }
}
