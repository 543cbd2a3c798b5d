/*
 * Base for the Wi-Fi flow activity. It registers WifiFlowInjector in the constructor and builds
 * its ComponentManager lazily on first request.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public abstract class WifiD2dFlowActivityBase extends BaseMigrationActivity
        implements GeneratedComponentManager {
    private volatile ComponentManager component;

    private final Object lock = new Object();

    public boolean injected = false;

    public WifiD2dFlowActivityBase() {
        addOnContextAvailableListener(new WifiFlowInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models get the component helper.
        return ViewModelFactories.createComponentHelper(this, super.getDefaultViewModelProviderFactory());
    }
}
