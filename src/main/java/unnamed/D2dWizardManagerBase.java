/*
 * Activity base that builds its ComponentManager lazily and registers D2dWizardInjector in the
 * constructor, so injection happens once a context exists.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModelProvider;

public class D2dWizardManagerBase extends FragmentActivity implements GeneratedComponentManager {
    private volatile ComponentManager component;

    private final Object lock = new Object();

    public boolean injected = false;

    public D2dWizardManagerBase() {
        addOnContextAvailableListener(new D2dWizardInjector(this));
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
