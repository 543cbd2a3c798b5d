/*
 * Base for RestoreFlowChoiceFragment that wraps its context and injects experiments,
 * settingsHelper and footerHelper on first attach. Both onAttach overloads create the wrapper
 * before calling inject, and the injected flag makes repeat calls no-ops. inject casts this to
 * RestoreFlowChoiceFragment, so that is the only class this base works for.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class RestoreFlowChoiceFragmentBase extends FragmentBase {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFallback = false;
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to another activity fails here since the wrapper, built once, would keep the
        // first context.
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
        // Null while the base context is null unless the fallback was disabled when the wrapper
        // was built.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    private final void createContextWrapper() {
        // The fallback flag is sampled only here, once, together with the wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = ContextUtils.isContextFallbackDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            RestoreFlowChoiceFragment restoreFlowChoiceFragment = (RestoreFlowChoiceFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            ActivityComponent2 activityComponent2 = activityComponent.parentComponent;
            activityComponent2.prepare();
            restoreFlowChoiceFragment.experiments = activityComponent.getExperimentHelper();
            // settingsHelper comes from an app-level provider, while experiments and footerHelper
            // come from the activity-level components after prepare.
            restoreFlowChoiceFragment.settingsHelper = (ConsentStateStore) activityComponent.appComponent.consentStateStoreProvider.get();
            restoreFlowChoiceFragment.footerHelper = activityComponent2.animatedIconHelper();
        }
    }
}
