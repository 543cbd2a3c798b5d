/*
 * Supplies a fragment subclass with a lazily created FragmentContextWrapper and a single injection
 * pass from its generated component. onAttach creates the wrapper first and then calls inject.
 * inject casts this fragment to DataRestoreBaseFragment and the component to FragmentEntryPoint,
 * prepares the screen component, and copies helpers from the entry point, the app component and
 * the screen component into the subclass's fields. getContext serves the cached wrapper, and
 * onGetLayoutInflater clones the inflater around a fresh wrapper so inflated views share that kind
 * of context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class AbstractConfigFragment extends FragmentBase {
    public AbstractConfigFragment() {
    }

    /**
     * Builds the wrapper only once, from the base context read through super to avoid recursing
     * into getContext below; later calls leave the existing wrapper in place.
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
            DataRestoreBaseFragment transferringFragment = (DataRestoreBaseFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            ActivityComponent2 screenComponent = activityComponent.screenComponent;
            // prepare() runs before createScreenHelper is read from the same component at the end
            // of the block.
            screenComponent.prepare();
            transferringFragment.experiments = activityComponent.getExperiments();
            AppComponent appComponent = activityComponent.appComponent;
            transferringFragment.activityLauncher = (ActivityLauncher) appComponent.contactProvider.get();
            ContactsIdMapper contextBinding = (ContactsIdMapper) appComponent.captureProvider.get();
            transferringFragment.viewTagger = (LoggingHelper2) appComponent.captionProvider.get();
            transferringFragment.loggingHelper = appComponent.getLoggingHelper();
            transferringFragment.lottieHelper = activityComponent.getLottieHelper();
            // The animation hint helper comes from Backoff.newDefaultBuilder.
            transferringFragment.hintListHelper = Backoff.newDefaultBuilder();
            transferringFragment.collectionUtils = (CollectionUtils) appComponent.eventBus.get();
            transferringFragment.streamMixin = activityComponent.streamMixin();
            transferringFragment.metricsWriter = appComponent.getMetricsEventWriter();
            transferringFragment.uiConfig = screenComponent.createScreenHelper();
            transferringFragment.consentRepository = appComponent.getSettingsHolder();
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
        // When a wrapper already exists from an earlier attach, the activity it resolves to must
        // be the one now passed in. The wrapper is never rebuilt, so reattaching to another
        // activity trips this check instead of keeping a context for the old host.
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
