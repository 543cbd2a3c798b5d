/*
 * Gives a fragment subclass a cached wrapper context and a one-time injection of its fields from
 * the generated component. Each onAttach overload builds the wrapper before calling inject, which
 * casts this fragment to RestoreChoiceFragment and fills it from the activity, screen and app
 * components. getContext returns the wrapper, and onGetLayoutInflater clones the inflater around a
 * new wrapper. Every overriding method is final, so subclasses cannot change this order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class ConfigurableInjectFragment extends FragmentBase {
    public ConfigurableInjectFragment() {
    }

    /**
     * Reads the base context through super so it does not re-enter the overridden getContext;
     * after the first call the cached wrapper is kept and this method does nothing.
     */
    private final void createContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ContextWrapperFactory(context, this);
            this.contextInjected = ContextUtils.isValidContext(super.getContext());
        }
    }

    private ContextWrapper contextWrapper;
    /**
     * Captures ContextUtils.isValidContext on the base context at the moment the wrapper is made;
     * while true, getContext keeps returning the cached wrapper even after super.getContext() has
     * become null.
     */
    private boolean contextInjected = false;
    private boolean injectionDone = false;

    @Override
    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object obj = this.generatedComponent();
            RestoreChoiceFragment restoreChoiceFragment = (RestoreChoiceFragment) this;
            ActivityComponent activityComponent = (ActivityComponent) obj;
            ScreenComponent screenComponent = activityComponent.screenComponent;
            // Runs before createScreenHelper and getListProvider are read from the same screen
            // component.
            screenComponent.initialize();
            restoreChoiceFragment.experiments = activityComponent.getExperiments();
            restoreChoiceFragment.viewModel = activityComponent.getViewModel();
            restoreChoiceFragment.timeSource = activityComponent.getTimeSource();
            restoreChoiceFragment.restoreLayout = screenComponent.getListProvider();
            AppComponent appComponent = activityComponent.appComponent;
            restoreChoiceFragment.executorEvents = (AppSummaryRepository) appComponent.summaryRepositoryProvider.get();
            restoreChoiceFragment.screenHelper = screenComponent.createScreenHelper();
            restoreChoiceFragment.consentRestoreLauncher = appComponent.getConsentRestoreLauncher();
            restoreChoiceFragment.migrationSession = (ApplicationScope) appComponent.appContext.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ContextWrapperFactory(layoutInflater, this));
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
