/*
 * Base for IosWifiD2dPermissionFragment that wraps its context and injects its fields on first
 * attach. Both onAttach overloads create the wrapper and then call inject, whose flag makes later
 * calls no-ops, and inject casts this to IosWifiD2dPermissionFragment, so no other subclass may
 * use it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class IosWifiD2dPermissionFragmentBase extends FragmentBase {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFallback = false;
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails on reattach to a different activity, because the context wrapper is built only
        // once and would keep the first one.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is null unless the fallback was disabled at wrapper
        // creation.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    private final void createContextWrapper() {
        // Built once; the fallback flag is sampled from the base context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = ContextUtils.isContextFallbackDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            IosWifiD2dPermissionFragment iosWifiD2dPermissionFragment = (IosWifiD2dPermissionFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            ActivityComponent2 activityComponent2 = activityComponent.parentComponent;
            // prepare runs on the parent component before experiments and footerHelper are taken
            // from the two components.
            activityComponent2.prepare();
            iosWifiD2dPermissionFragment.experiments = activityComponent.getExperimentHelper();
            iosWifiD2dPermissionFragment.footerHelper = activityComponent2.animatedIconHelper();
        }
    }
}
