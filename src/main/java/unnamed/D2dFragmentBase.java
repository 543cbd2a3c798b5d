/*
 * Per-screen base that gives WorkProfileSetupFragment2 a wrapped context and fills its injected
 * fields on first attach. Both onAttach overloads create the wrapper before injecting, and the
 * injected flag keeps a second attach from redoing the work. Only WorkProfileSetupFragment2 may
 * extend it, because inject casts this to that class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class D2dFragmentBase extends FragmentBase {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFallback = false;
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the existing wrapper's fails here instead of
        // silently keeping the old context.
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
        // Null while the base context is null, unless the fallback was disabled when the wrapper
        // was made.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    private final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = ContextUtils.isContextFallbackDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            WorkProfileSetupFragment2 workProfileSetupFragment2 = (WorkProfileSetupFragment2) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            ActivityComponent2 activityComponent2 = activityComponent.parentComponent;
            // The parent activity component is prepared before any field is read from it, then
            // four fields are set: experiments, lottieHelper, hintListHelper and
            // animatedIconHelper.
            activityComponent2.prepare();
            workProfileSetupFragment2.experiments = activityComponent.getExperimentHelper();
            workProfileSetupFragment2.lottieHelper = activityComponent.flowHelper();
            workProfileSetupFragment2.hintListHelper = ConstantProvider.newDefaultBuilder();
            workProfileSetupFragment2.animatedIconHelper = activityComponent2.animatedIconHelper();
        }
    }
}
