/*
 * Gives a setup fragment a lazily created FragmentContextWrapper around its host context and fills
 * its dependencies once from the generated component. Both onAttach overloads create the wrapper
 * and then inject, and getContext returns the wrapper instead of the base context. inject casts
 * this to AbstractAppPickerFragment, so the class works only as a base of that fragment.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltInjectedFragmentA extends SetupFragment {
    /**
     * Created once and never cleared, so onAttach(Activity) can check a second attach against the
     * activity the wrapper belongs to.
     */
    private ContextWrapper contextWrapper2;
    /**
     * Holds the result of isGetContextFixDisabled; when true, getContext keeps returning the
     * wrapper even while the base context is null.
     */
    private boolean injectedFlag;
    private boolean injectedOnce;

    public HiltInjectedFragmentA() {
        super();
        this.injectedFlag = false;
        this.injectedOnce = false;
    }

    private void createContextWrapper() {
        if(this.contextWrapper2 == null) {
            Context superContext = super.getContext();
            this.contextWrapper2 = new FragmentContextWrapper(superContext, this);
            this.injectedFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper2;
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper belongs to.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public final void inject() {
        // injectedOnce makes later attaches skip injection, so the fields keep the objects from
        // the first attach.
        if(!this.injectedOnce) {
            this.injectedOnce = true;
            Object component = this.generatedComponent();
            AbstractAppPickerFragment appPickerFragment = (AbstractAppPickerFragment)this;
			FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
			// prepare runs on the parent component before any provider is read.
			activityComponent.parentComponent.prepare();
			appPickerFragment.experiments = activityComponent.experiments();
			appPickerFragment.analyticsLogger = activityComponent.analyticsLoggerProvider.get();
			AppComponent appComponent = activityComponent.appComponent;
			appPickerFragment.featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
			Object accountDataSource = appComponent.accountClient();
			CoroutineScope loaderScope = (CoroutineScope) appComponent.loaderScopeProvider.get();
			// Each injection builds a new AccountDataLoader from the account client and the loader
			// scope.
			appPickerFragment.themeHelper = new AccountDataLoader((AccountClient) accountDataSource, loaderScope);
			appPickerFragment.timeProvider = appComponent.timeProvider();
			appPickerFragment.eventLogger = (NavEntryState) appComponent.gatewayProvider2.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper built around the inflater, not with the
        // cached contextWrapper2.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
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
        // Returns null only when the base context is null and injectedFlag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if(super.getContext() == null && !this.injectedFlag) {
            wrapper = null;
        }
        else {
            this.createContextWrapper();
            wrapper = this.contextWrapper2;
        }
        return wrapper;
    }
}
