/*
 * Base activity that ties its component manager to the lifecycle. It calls onCreated after the
 * platform's onCreate and onDestroyed after onDestroy, and it builds view models through a factory
 * wrapped by ViewModelFactories.forActivity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

/**
 * Creates its ComponentManager lazily. Injection runs once through InjectionCallback kind 1 when
 * the context is ready.
 */
public class ComponentInjectingActivity extends BaseActivity implements ComponentHolder2 {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Public so InjectionCallback kind 1 can check and set it; true means the fields are already
     * filled.
     */
    public boolean injected = false;

    public ComponentInjectingActivity() {
        addOnContextReadyListener(new InjectionCallback(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on the volatile field; the lock object is private, so no outside
        // code can synchronize on it.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onCreated();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        componentManager().onDestroyed();
    }

}
