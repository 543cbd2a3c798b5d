/*
 * Base fragment that wires dependency injection into its subclass: on attach it wraps the host
 * context once, tells the lazily created component manager it is attached, and fills injected
 * fields once. getContext and the layout inflater both hand out a FragmentContextWrapper so
 * inflated views see the fragment-scoped context. The injected and contextWrapper guards make
 * repeated attach calls harmless.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragment extends BaseFragment implements ComponentHolder2 {
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private boolean disableGetContextFallback = false;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built instance
     * to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Checked once without the lock and again inside it, so two racing callers create only one
        // ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.viewModelFactoryFor(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity than the one its existing
        // wrapper was built on, since the wrapper is never rebuilt and injection never reruns.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        componentManager().notifyAttached();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        componentManager().notifyAttached();
        inject();
    }

    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The fallback flag is read only when the wrapper is first made, so getContext keeps
            // using that first reading.
            this.disableGetContextFallback = ContextUtils.isContextFallbackDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the base context is null unless the fallback is disabled, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the base (super's) inflater, so views inflate with the wrapped context.
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        return baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
        // Every screen under this base is a SetupFragment (its only subclass), which holds the field.
        activityComponent.parentComponent.prepare();
        ((SetupFragment) this).experiments = activityComponent.getExperimentHelper();
    }
}
