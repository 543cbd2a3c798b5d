/*
 * Lazily creates one component manager for the activity and sends generated-component access and
 * lifecycle calls through it. getComponentHolder is the only place the manager is created, so
 * getGeneratedComponent, initialize in onCreate and release in onDestroy all use the same
 * instance.
 */
package unnamed;

import android.os.Bundle;

/**
 * Base activity that lazily creates and holds its generated component manager.
 */

public class ManagedComponentActivity extends BaseActivity implements ComponentHolder2 {

    private volatile ComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ManagedComponentActivity() {
        addOnContextAvailableListener(new ContextListener(this, 5));
    }

    @Override
    public final ViewModelCreationExtras getDefaultViewModelCreationExtras() {
        return ImmutableMaps.withActivityExtras(this, super.getDefaultViewModelCreationExtras());
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentHolder().getGeneratedComponent();
    }

    @Override
    public final ComponentHolder getComponentHolder() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so two threads arriving together still create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected ComponentHolder createComponentManager() {
        throw null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentHolder().initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getComponentHolder().release();
    }
}
