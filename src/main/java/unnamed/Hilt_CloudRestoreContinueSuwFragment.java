/*
 * Base of CloudRestoreContinueSuwFragment that supplies its wrapped context and its injected
 * fields. On either onAttach, a FragmentContextWrapper is built once and inject fills experiments
 * and layoutHelper, which onCreateView then uses for the animated icon. getContext hands out the
 * same wrapper, and onGetLayoutInflater wraps the inflater's context so inflated views see the
 * fragment's context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class Hilt_CloudRestoreContinueSuwFragment extends FragmentBase {

    private ContextWrapper contextWrapper4;
    /**
     * Fixed when the wrapper is built; it decides whether getContext may still return the wrapper
     * once the base context is null.
     */
    private boolean disableGetContext;
    private boolean injected7;

    private void createContextWrapper() {
        if (this.contextWrapper4 == null) {
            Context context = super.getContext();
            this.contextWrapper4 = new FragmentContextWrapper(context, this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches;
        // A fresh fragment has no wrapper and passes; reattaching to a different activity fails
        // checkState.
        if (this.contextWrapper4 == null || ComponentManager.findActivity(this.contextWrapper4) == activity) {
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
        // Guards against a second injection when both onAttach overloads run.
        if (!this.injected7) {
            this.injected7 = true;
            CloudRestoreContinueSuwFragment fragment = (CloudRestoreContinueSuwFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            ActivityComponent2 activityComponent2 = activityComponent.component2;
            activityComponent2.prepare();
            fragment.experiments = activityComponent.getExperiments();
            fragment.layoutHelper = activityComponent2.animatedIconHelper();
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
        // Null while detached unless disableGetContext is true; otherwise the lazily built
        // wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper4;
    }
}
