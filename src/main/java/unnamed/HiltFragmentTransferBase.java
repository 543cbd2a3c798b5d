/*
 * Supplies FlavorTransferSummaryFragment with a cached FragmentContextWrapper and one-time
 * injection of experiments, animatedIconHelper and targetEventLogger. Both onAttach overloads
 * build the wrapper and then call inject(), and the injected flag makes repeat calls no-ops.
 * getContext hands out the wrapper unless no host context exists and the wrapper was not marked
 * ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentTransferBase extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperReady = false;
    /**
     * Set at the start of inject(), so the fields are assigned only on the first call.
     */
    private boolean injected = false;

    private final void createContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextWrapperReady = ContextUtils.isContextRetained(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails checkState if an existing wrapper resolves to an activity other than the one now
        // attaching.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Ties this base to FlavorTransferSummaryFragment; any other subclass throws
            // ClassCastException.
            FlavorTransferSummaryFragment fragment = (FlavorTransferSummaryFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            ActivityComponent2 activityGraph = activityComponent.activityGraph;
            activityGraph.prepare();
            fragment.experiments = activityComponent.experiments();
            // These two assignments fill the fields that FlavorTransferSummaryFragment checks with
            // throwUninitialized in onCreateView and onStart.
            fragment.animatedIconHelper = activityGraph.animatedIconHelper();
            fragment.targetEventLogger = (ActivityLauncher) activityComponent.singletonGraph.targetEventLoggerProvider.a();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is wrapped in a new FragmentContextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Null only when the host context is absent and the wrapper was not marked ready.
        if (super.getContext() == null && !contextWrapperReady) {
            wrapper = null;
        } else {
            createContextWrapper();
            wrapper = contextWrapper;
        }

        return wrapper;
    }
}
