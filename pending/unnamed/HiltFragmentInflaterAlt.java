/*
 * Fragment base that owns a lazily built ComponentManager and exposes a HiltContextWrapper as its
 * context. Attaching builds the wrapper, initializes the manager and runs a one-time inject, in
 * that order, for both onAttach overloads. Inflation goes through a clone of the inflater whose
 * context is also a HiltContextWrapper, and the view model factory is wrapped around the
 * superclass factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentInflaterAlt extends FragmentCompatBase implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextAttached = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentInflaterAlt() {}

    @Override
    public final ComponentManager componentManager() {
        // The first read skips locking once the manager exists, and the re-read under
        // componentLock ensures only one creation when threads race. volatile makes the assignment
        // visible to them.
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
            // The flag is taken from the base context when the wrapper is built and is not
            // refreshed afterwards.
            this.contextAttached = HiltUtils.hasContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while the base context is null and the flag is false. Example:
        // after an attach that set the flag, a later null base context still returns the wrapper.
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
        // On the first attach the wrapper is null, so the check passes. A second attach must carry
        // the same activity or the check fails.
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
        // Set on first use, so later attaches skip the component lookup.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        ConnectToWifiDialogFragment fragment = (ConnectToWifiDialogFragment) this;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return HiltUtils.createFactory(this, super.getViewModelFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater from super is not modified. Its clone takes a HiltContextWrapper as its
        // context, and inflated views see that wrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
