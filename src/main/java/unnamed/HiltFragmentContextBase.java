/*
 * Supplies AppDataFailureSummaryFragment with a lazily built FragmentContextWrapper, and injects
 * its fields once on first attach. Both onAttach overloads build the wrapper and then call
 * inject(). The injected flag keeps the component reads from repeating, and getContext returns the
 * wrapper whenever a host context exists or the wrapper was marked ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentContextBase extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperReady = false;
    /**
     * Guards inject() so that a second onAttach call does not reassign fields.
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
        // checkState fails when an earlier wrapper resolves to a different activity than the one
        // now attaching.
        ContextWrapper contextWrapper = this.contextWrapper;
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
            // Only an AppDataFailureSummaryFragment may extend this base; the cast throws
            // ClassCastException for any other subclass.
            AppDataFailureSummaryFragment fragment = (AppDataFailureSummaryFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            activityComponent.activityGraph.prepare();
            fragment.experiments = activityComponent.experiments();
            // The event logger comes from the singleton graph's provider rather than the activity
            // graph.
            fragment.targetEventLogger = (ActivityLauncher) activityComponent.singletonGraph.targetEventLoggerProvider.a();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new FragmentContextWrapper is made for each inflater call.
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
        // If the host context is gone and the wrapper was not marked ready, the result is null
        // even when a wrapper was built earlier.
        if (super.getContext() == null && !contextWrapperReady) {
            wrapper = null;
        } else {
            createContextWrapper();
            wrapper = contextWrapper;
        }

        return wrapper;
    }
}
