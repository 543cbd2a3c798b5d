/*
 * Base for the key recovery lock screen activity. It registers InjectionCallback kind 2 at
 * construction so its fields are injected once the context is ready. It creates its
 * ComponentManager lazily, tells it about creation and destruction after the platform's lifecycle
 * calls, and builds view models through ViewModelFactories.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

public class KeyRecoveryLockScreenEntryBase extends BaseActivity implements ComponentHolder2 {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Public so InjectionCallback kind 2 can test and set it before injecting.
     */
    public boolean injected = false;

    public KeyRecoveryLockScreenEntryBase() {
        addOnContextReadyListener(new InjectionCallback(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on the volatile field, so only one ComponentManager is created
        // even when the first calls run concurrently.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().onDestroyed();
    }

}
