/*
 * Gives a concrete DataCopiedFragment subclass a lazily built FragmentContextWrapper and a
 * one-time injection. onAttach builds the wrapper and then calls inject, which casts this fragment
 * to TransferFailureFragment and sets its experiments and styler from the entry point and the
 * prepared screen component. getContext returns the cached wrapper, and onGetLayoutInflater wraps
 * the inflater's context in the same way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableDialogFragment extends DataCopiedFragment {

    public InjectableDialogFragment() {
    }

    /**
     * Uses super.getContext() to avoid recursing into the override below; a wrapper is created
     * only while the field is null, so the first base context wins.
     */
    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextInjected = ContextUtils.isValidContext(super.getContext());
        }
    }

    private ContextWrapper contextWrapper;
    private boolean contextInjected = false;
    private boolean injectionDone = false;

    @Override
    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object obj = this.generatedComponent();
            // Any subclass other than TransferFailureFragment fails this cast on its first attach.
            TransferFailureFragment transferFailureFragment = (TransferFailureFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            ActivityComponent2 screenComponent = activityComponent.screenComponent;
            // Initialized before the animatedIconHelper call below.
            screenComponent.prepare();
            transferFailureFragment.experiments = activityComponent.getExperiments();
            ApplicationScope applicationScope = (ApplicationScope) activityComponent.appComponent.appContext.get();
            transferFailureFragment.styler = screenComponent.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the framework inflater with a FragmentContextWrapper built from it, so views
        // inflated for this fragment get the wrapper as their context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // No base context yet and none seen before: nothing to wrap.
        if (super.getContext() == null && !this.contextInjected) {
            wrapper = null;
        } else {
            this.initContextWrapper();
            wrapper = this.contextWrapper;
        }
        return wrapper;
    }
}
