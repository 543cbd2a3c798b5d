/*
 * Supplies DeviceNotSupportedFragment with a cached FragmentContextWrapper and a one-time
 * injection of experiments and a template helper taken from the activity graph. Each onAttach
 * overload builds the wrapper and then calls inject(), and the injected flag makes repeat calls do
 * nothing. getContext exposes the wrapper in place of the host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragmentMenuBase extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperReady = false;
    /**
     * Prevents a second onAttach from re-running the component reads.
     */
    private boolean injected = false;

    public HiltFragmentMenuBase() {}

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
        // Fails checkState when an existing wrapper resolves to a different activity than the one
        // passed in.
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
            // The cast limits this base to DeviceNotSupportedFragment; other subclasses throw
            // ClassCastException.
            DeviceNotSupportedFragment fragment = (DeviceNotSupportedFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            // Held in a local because the same graph is both prepared and asked for the template
            // helper.
            ActivityComponent2 activityGraph = activityComponent.activityGraph;
            activityGraph.prepare();
            fragment.experiments = activityComponent.experiments();
            // templateHelper is filled from animatedIconHelper(), after prepare() has run on that
            // graph.
            fragment.templateHelper = activityGraph.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call builds its own wrapper around the inflater.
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
        // Returns null only while the host context is null and the wrapper was not marked ready.
        if (super.getContext() == null && !contextWrapperReady) {
            wrapper = null;
        } else {
            createContextWrapper();
            wrapper = contextWrapper;
        }

        return wrapper;
    }
}
