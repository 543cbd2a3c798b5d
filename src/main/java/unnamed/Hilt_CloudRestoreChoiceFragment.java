/*
 * Base of CloudRestoreChoiceFragment that wraps its context and injects its dependencies once on
 * attach. Both onAttach overloads lazily build a FragmentContextWrapper and call inject. A flag
 * makes inject run only once, filling experiments and glifMixin from the activity component.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater around a new
 * wrapper, so inflated views see it too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class Hilt_CloudRestoreChoiceFragment extends FragmentBase {

    private ContextWrapper contextWrapper3;
    /**
     * Captured once, together with the wrapper; when true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    private boolean disableGetContext;
    private boolean injected6;

    private void createContextWrapper() {
        if (this.contextWrapper3 == null) {
            Context context = super.getContext();
            this.contextWrapper3 = new FragmentContextWrapper(context, this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches;
        // The first attach passes because no wrapper exists yet; a later attach must resolve to
        // the same activity through the wrapper, or checkState fails.
        if (this.contextWrapper3 == null || ComponentManager.findActivity(this.contextWrapper3) == activity) {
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
        // Makes later calls from either onAttach do nothing after the first.
        if (!this.injected6) {
            this.injected6 = true;
            CloudRestoreChoiceFragment fragment = (CloudRestoreChoiceFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            ActivityComponent2 activityComponent2 = activityComponent.component2;
            activityComponent2.prepare();
            fragment.experiments = activityComponent.getExperiments();
            fragment.glifMixin = activityComponent2.animatedIconHelper();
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
        // Returns null when detached unless disableGetContext was set when the wrapper was built;
        // otherwise creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper3;
    }
}
