/*
 * Base of KeyRecoveryInstructionFragment, built on SetupFragment, that wraps its context and
 * injects it once on attach. Either onAttach lazily creates a FragmentContextWrapper, checks that
 * a reattach is to the same activity, and calls inject, which fills experiments and
 * animatedIconHelper. getContext returns the wrapper, and onGetLayoutInflater clones the inflater
 * with a new wrapper, so views inflated by the fragment use it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class Hilt_KeyRecoveryInstructionFragment extends SetupFragment {

    private ContextWrapper contextWrapper6;
    /**
     * Recorded once when the wrapper is built; when true, getContext returns the wrapper even
     * after the base context is gone.
     */
    private boolean disableGetContext;
    private boolean injected9;

    private void createContextWrapper() {
        if (this.contextWrapper6 == null) {
            Context context = super.getContext();
            this.contextWrapper6 = new FragmentContextWrapper(context, this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches;
        // No wrapper on first attach means the check passes; after that the wrapper's activity
        // must be the one being attached.
        if (this.contextWrapper6 == null || ComponentManager.findActivity(this.contextWrapper6) == activity) {
            contextMatches = true;
        } else {
            contextMatches = false;
        }
        ImmutableMaps.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // One-shot guard: a repeated onAttach leaves the already injected fields in place.
        if (!this.injected9) {
            this.injected9 = true;
            KeyRecoveryInstructionFragment fragment = (KeyRecoveryInstructionFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            ActivityComponent2 activityComponent2 = activityComponent.component2;
            activityComponent2.prepare();
            fragment.experiments = activityComponent.getExperiments();
            fragment.animatedIconHelper = activityComponent2.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null when detached unless disableGetContext is true; otherwise the wrapper, created if
        // missing.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper6;
    }
}
