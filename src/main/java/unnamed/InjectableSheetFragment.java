/*
 * Gives a concrete DataCopiedFragment subclass a cached FragmentContextWrapper and a single
 * injection pass. onAttach builds the wrapper before calling inject, which casts this fragment to
 * WifiRestoreFailureFragment and sets its experiments and styler from the entry point and the
 * prepared screen component. getContext serves the wrapper and onGetLayoutInflater clones the
 * inflater around a new one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableSheetFragment extends DataCopiedFragment {

    public InjectableSheetFragment() {
    }

    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextInjected = ContextUtils.isValidContext(super.getContext());
        }
    }

    private ContextWrapper contextWrapper;
    private boolean contextInjected = false;
    /**
     * Set on the first inject and never cleared, so later attaches do not reassign the subclass's
     * fields.
     */
    private boolean injectionDone = false;

    @Override
    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object obj = this.generatedComponent();
            // Any subclass other than WifiRestoreFailureFragment fails this cast on its first
            // attach.
            WifiRestoreFailureFragment wifiRestoreFailureFragment = (WifiRestoreFailureFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            ActivityComponent2 screenComponent = activityComponent.screenComponent;
            // Initialized before animatedIconHelper is read.
            screenComponent.prepare();
            wifiRestoreFailureFragment.experiments = activityComponent.getExperiments();
            wifiRestoreFailureFragment.styler = screenComponent.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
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
        // Unlike the Activity overload, this one does no host check; the null check in
        // initContextWrapper and the injectionDone flag make a repeat through either overload a
        // no-op.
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
