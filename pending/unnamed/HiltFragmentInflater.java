/*
 * Base fragment that lazily creates a ComponentManager, hands out a HiltContextWrapper as its
 * context, and injects once when attached. Either onAttach overload runs super, builds the
 * wrapper, initializes the manager and calls inject, in that order. Layout inflation is also
 * routed through a wrapped context, so views built for this fragment see the same wrapper type as
 * getContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentInflater extends FragmentCompatBase implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextAttached = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentInflater() {}

    @Override
    public final ComponentManager componentManager() {
        // The unlocked null check avoids locking after creation. The second check inside the lock
        // keeps concurrent first callers from building two managers, and volatile publishes the
        // result.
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
            // Evaluated only when the wrapper is first built, so later changes to the base context
            // do not update it.
            this.contextAttached = HiltUtils.hasContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when no base context exists and the flag is false. Once the flag is
        // true, the existing wrapper is returned even if the base context is gone.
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
        // No wrapper yet means this is the first attach and the check passes. Otherwise the
        // wrapper's activity must be the activity passed now.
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
        // Guards against repeat injection when onAttach runs more than once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        EntryPointI fragment = (EntryPointI) this;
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
        // The inflater is cloned so that its context is a HiltContextWrapper around the original
        // inflater; the inflater from super is not changed.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
