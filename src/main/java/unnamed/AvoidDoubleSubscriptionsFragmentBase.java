/*
 * Fragment base whose instances must be AvoidDoubleSubscriptionsFragment, because inject casts to
 * it. Attaching through either onAttach overload wraps the host context once, ensures a lazily
 * created component manager, and injects once. getContext returns the wrapper, and Q routes the
 * inherited factory through ImmutableMaps.attachExtras.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.onboarding.setupcompanion.appsummary.AvoidDoubleSubscriptionsFragment;

public class AvoidDoubleSubscriptionsFragmentBase extends BaseFragment implements ComponentHolder2 {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread skipping the lock in componentManager() never sees a partly built
     * manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Set only in initContext, right after contextWrapper is assigned, from
     * ContextUtils.isBaseContext of the raw context.
     */
    private boolean usesOwnerContext = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.usesOwnerContext = ContextUtils.isBaseContext(super.getContext());
        }
    }

    @Override
    public final Factory Q() {
        return ImmutableMaps.attachExtras(this, super.Q());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This check always passes on the first attach. If a wrapper from an earlier attach
        // unwraps to another activity, checkState receives false with this message.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().ensure();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        // The lock plus second null check ensures that only one manager is ever created, even
        // under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected final void inject() {
        // The flag is raised before the component is resolved, so later attaches do nothing here.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Resolves the component; the cast only checks the concrete fragment type.
            AvoidDoubleSubscriptionsFragment fragment = (AvoidDoubleSubscriptionsFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        componentManager().ensure();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a raw context nor a wrapper built from an owner
        // context. Otherwise the existing or newly built wrapper is returned.
        if (super.getContext() == null && !this.usesOwnerContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
