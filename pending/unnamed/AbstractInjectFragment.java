/*
 * Gives one fragment subclass a lazily built wrapper context and a one-time member injection from
 * its generated component. Each onAttach overload first builds the wrapper around the base context
 * and then calls inject. inject casts this fragment to TransferSummaryFragment and the component
 * to ActivityComponent, then fills that subclass's fields from app-level providers and from the
 * screen component. getContext and onGetLayoutInflater both hand out wrapper contexts, so the
 * subclass and the views it inflates see a wrapper rather than the bare host context. The cached
 * wrapper and two flags are the only state, and nothing here resets them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class AbstractInjectFragment extends FragmentBase {
    public AbstractInjectFragment() {
    }

    /**
     * Wraps super.getContext(), not this.getContext(), because the override below calls back into
     * this method and would recurse. Once a wrapper exists later calls do nothing, so the wrapper
     * stays built around the first base context seen.
     */
    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ContextWrapperFactory(context, this);
            this.contextInjected = ContextUtils.isValidContext(super.getContext());
        }
    }

    private ContextWrapper contextWrapper;
    private boolean contextInjected = false;
    /**
     * Set before any field is assigned, so a second onAttach, including one through the other
     * overload, skips the whole block; it is never cleared.
     */
    private boolean injectionDone = false;

    @Override
    public void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object obj = this.generatedComponent();
            // Casting this means any subclass other than TransferSummaryFragment fails here with a
            // ClassCastException on its first attach.
            TransferSummaryFragment transferSummaryFragment = (TransferSummaryFragment) this;
            ActivityComponent activityComponent = (ActivityComponent) obj;
            ScreenComponent screenComponent = activityComponent.screenComponent;
            screenComponent.initialize();
            transferSummaryFragment.experiments = activityComponent.getExperiments();
            AppComponent appComponent = activityComponent.appComponent;
            ContextBinding contextBinding = (ContextBinding) appComponent.captureProvider.get();
            transferSummaryFragment.accessibilityHelper = (AppStateManager) appComponent.captionProvider.get();
            transferSummaryFragment.analyticsHelper = appComponent.getAnalyticsHelper();
            transferSummaryFragment.eventLogger = appComponent.getEventLogger();
            transferSummaryFragment.restoreClient = (ContactEventLogger) appComponent.contactProvider.get();
            transferSummaryFragment.syncGate = (SyncGate) appComponent.syncGateProvider.get();
            transferSummaryFragment.summaryRepository = (AppSummaryRepository) appComponent.summaryRepositoryProvider.get();
            transferSummaryFragment.layoutHelper = appComponent.getLayoutHelper();
            transferSummaryFragment.gradientHelper = screenComponent.getListProvider();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ContextWrapperFactory(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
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
