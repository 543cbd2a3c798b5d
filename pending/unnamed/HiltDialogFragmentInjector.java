/*
 * Base fragment that lazily creates a ComponentManager, gives out a HiltContextWrapper from
 * getContext, and injects exactly once. Both onAttach overloads call super first, then build the
 * wrapper, initialize the manager and inject. getViewModelFactory passes the superclass factory
 * through HiltUtils.createFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltDialogFragmentInjector extends FragmentBase implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextAttached = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltDialogFragmentInjector() {}

    @Override
    public final ComponentManager componentManager() {
        // The outer check avoids the lock after first creation. The inner check under
        // componentLock prevents a second creation by a racing thread, and volatile makes the
        // result visible.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            // Computed only when the wrapper is first built, from the base context at that time.
            this.contextAttached = HiltUtils.hasContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Gives null only while there is no base context and the flag is false. After an attach
        // that set the flag, the existing wrapper is returned even when the base context later
        // reads null.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Succeeds on the first attach, when no wrapper exists. A repeat attach must target the
        // same activity.
        ConfigFactory.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        componentManager().initialize();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        componentManager().initialize();
        inject();
    }

    protected final void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to the first call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        ConnectingFragment fragment = (ConnectingFragment) this;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return HiltUtils.createFactory(this, super.getViewModelFactory());
    }
}
