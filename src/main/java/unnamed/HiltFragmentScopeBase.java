/*
 * Supplies ConsentDetailFragment with a lazily built FragmentContextWrapper and a one-time
 * injection that sets only its experiments. Each onAttach overload builds the wrapper before
 * calling inject(), and the injected flag stops repeats. getContext returns the wrapper instead of
 * the host context, or null while neither a host context nor a ready wrapper exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentScopeBase extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperReady = false;
    /**
     * Ensures the component is read at most once per fragment instance.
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
        // A different activity than the one behind an existing wrapper fails checkState.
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
            // The cast restricts the base to ConsentDetailFragment; only experiments is injected,
            // after prepare().
            SetupFragment fragment = (ConsentDetailFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            activityComponent.activityGraph.prepare();
            fragment.experiments = activityComponent.experiments();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each inflater request.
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
        // Null result only when the host context is null and contextWrapperReady is false.
        if (super.getContext() == null && !contextWrapperReady) {
            wrapper = null;
        } else {
            createContextWrapper();
            wrapper = contextWrapper;
        }

        return wrapper;
    }
}
