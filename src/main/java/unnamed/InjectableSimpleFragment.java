/*
 * Provides an abstract fragment base with a lazily built FragmentContextWrapper and a one-time
 * injection. onAttach creates the wrapper and then calls inject, which casts this fragment to
 * UnmatchedAppsFragment and sets its experiments, targetEventLogger and animatedIconHelper from
 * the entry point, the app component and the screen component. getContext and onGetLayoutInflater
 * return wrapper contexts rather than the bare base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableSimpleFragment extends FragmentBase {

    /**
     * Reads the base context through super so the overridden getContext is not re-entered; while
     * the field is already set this does nothing, keeping the first wrapper.
     */
    private final void createContextWrapper() {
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
            // Any subclass other than UnmatchedAppsFragment fails this cast on its first attach.
            UnmatchedAppsFragment unmatchedAppsFragment = (UnmatchedAppsFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            ActivityComponent2 screenComponent = activityComponent.screenComponent;
            // Initialized before animatedIconHelper is read below.
            screenComponent.prepare();
            unmatchedAppsFragment.experiments = activityComponent.getExperiments();
            AppComponent appComponent = activityComponent.appComponent;
            unmatchedAppsFragment.targetEventLogger = (ActivityLauncher) appComponent.contactProvider.get();
            unmatchedAppsFragment.animatedIconHelper = screenComponent.animatedIconHelper();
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
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // No base context yet and none seen before: nothing to wrap.
        if (super.getContext() == null && !this.contextInjected) {
            wrapper = null;
        } else {
            this.createContextWrapper();
            wrapper = this.contextWrapper;
        }
        return wrapper;
    }
}
