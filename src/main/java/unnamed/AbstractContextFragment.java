/*
 * Provides a fragment subclass with a cached FragmentContextWrapper and a member injection that
 * runs once. onAttach makes the wrapper and then calls inject. inject casts this fragment to
 * IndexingFragment and the component to FragmentEntryPoint, prepares the screen component, and
 * sets the subclass's fields from the entry point, the app component's providers and
 * Backoff.newDefaultBuilder. getContext and onGetLayoutInflater return wrapper contexts in place
 * of the raw base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class AbstractContextFragment extends FragmentBase {
    public AbstractContextFragment() {
    }

    /**
     * Reads the base through super, since the overridden getContext calls back here; once the
     * field is set, later calls do nothing and the first wrapper is kept.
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
            // The flag is set before the component is fetched, so if a later step throws, inject
            // does not run the block again on the next attach.
            this.injectionDone = true;
            Object obj = this.generatedComponent();
            IndexingFragment indexingFragment = (IndexingFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            ActivityComponent2 screenComponent = activityComponent.screenComponent;
            screenComponent.prepare();
            indexingFragment.experiments = activityComponent.getExperiments();
            AppComponent appComponent = activityComponent.appComponent;
            // guess: the launcher-typed metrics logger is IndexingFragment's metricsLogger3 (metricsLogger is SetupFragment's SetupLogger).
            indexingFragment.metricsLogger3 = (ActivityLauncher) appComponent.contactProvider.get();
            ContactsIdMapper contextBinding = (ContactsIdMapper) appComponent.captureProvider.get();
            indexingFragment.uiEventLogger = (LoggingHelper2) appComponent.captionProvider.get();
            indexingFragment.analyticsHelper = appComponent.getLoggingHelper();
            indexingFragment.lottieHelper = activityComponent.getLottieHelper();
            indexingFragment.animationTinter = Backoff.newDefaultBuilder();
            // guess: the migration data helper is IndexingFragment's CollectionUtils field.
            indexingFragment.migrationDataHelper = (CollectionUtils) appComponent.eventBus.get();
            indexingFragment.progressHelper = appComponent.getMetricsEventWriter();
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
        // Example: before the first attach the base is null and contextInjected is false, so null
        // is returned; after the wrapper was made from a valid base, that same wrapper is returned
        // even once the base becomes null.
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
