/*
 * Base fragment that supplies its subclass with a component from a lazily created ComponentManager
 * and with a wrapped context. Each onAttach overload calls super, builds the HiltContextWrapper
 * once, initializes the component manager and injects. The injected flag limits injection to once
 * per instance. getContext hands out the wrapper rather than the raw context, and
 * getViewModelFactory wraps the superclass factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentInjector extends BaseFragment implements ComponentHolder2 {
    private ContextWrapper contextWrapper;
    private boolean contextAttached = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentInjector() {}

    @Override
    public final ComponentManager componentManager() {
        // Double-checked creation: the unlocked read skips the lock once the manager is set, and
        // the locked re-read stops two racing threads from creating two managers. volatile makes
        // the stored reference visible to other threads.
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
            // Recorded once, from the base context at the moment the wrapper is built.
            this.contextAttached = ServerCallListener.j(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when no base context exists and the flag is false. Trace: after an
        // attach that set the flag to true, a base context that later becomes null still yields
        // the existing wrapper.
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
        // Passes on the first attach, when no wrapper exists yet. A later attach to a different
        // activity fails the check.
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
        // Both onAttach overloads reach here, and the flag makes every call after the first return
        // at once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        AppDataFragment fragment = (AppDataFragment) this;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers.w(this, super.Q());
    }
}
