/*
 * Base of DevicePickerFragment that wraps its context and injects its collaborators once on
 * attach. Each onAttach builds a FragmentContextWrapper if none exists and calls inject. inject
 * fills experiments and the animated icon helper, plus the event logger, the restore logger and a
 * ProxyHolder around the event bus's StateSource, which the picker and its rows read. getContext
 * returns the wrapper, and onGetLayoutInflater wraps inflation in a new one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class Hilt_DevicePickerFragment extends FragmentBase {

    private ContextWrapper contextWrapper5;
    /**
     * Set with the wrapper and never updated, so the choice made at first attach holds for the
     * fragment's life.
     */
    private boolean disableGetContext;
    private boolean injected8;

    private void createContextWrapper() {
        if (this.contextWrapper5 == null) {
            Context context = super.getContext();
            this.contextWrapper5 = new FragmentContextWrapper(context, this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches;
        // Passes on first attach; on a later attach the wrapper must resolve to the same activity,
        // or checkState fails.
        if (this.contextWrapper5 == null || ComponentManager.findActivity(this.contextWrapper5) == activity) {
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
        // Both onAttach overloads call inject; this flag keeps the fields from being replaced on
        // the second call.
        if (!this.injected8) {
            this.injected8 = true;
            DevicePickerFragment fragment = (DevicePickerFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            ActivityComponent2 activityComponent2 = activityComponent.component2;
            activityComponent2.prepare();
            fragment.experiments = activityComponent.getExperiments();
            AppComponent appComponent = activityComponent.appComponent;
            fragment.deviceFetcher = appComponent.cacheIndex.get();
            fragment.restoreLogger = (EventLogger2) appComponent.contactProvider.get();
            // Each injection makes a new ProxyHolder, so every picker gets its own holder around
            // the shared StateSource.
            fragment.devicesHolder = new ProxyHolder<>((StateSource) appComponent.eventBus.get());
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
        // Null while detached unless disableGetContext was set; otherwise the wrapper, built on
        // demand.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper5;
    }
}
