/*
 * Supplies MessagesDeregistrationFragment with a cached FragmentContextWrapper and injects its
 * experiments and header controller once. Both onAttach overloads create the wrapper and then call
 * inject(), which returns early after the first run. getContext yields the wrapper unless no host
 * context exists and the wrapper was not marked ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragmentRestoreBase extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperReady = false;
    /**
     * Once true, inject() returns immediately.
     */
    private boolean injected = false;

    public HiltFragmentRestoreBase() {}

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
        // A repeat attach passes only when the existing wrapper resolves to this same activity.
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
            // Only MessagesDeregistrationFragment may extend this base; the cast throws
            // ClassCastException for others.
            MessagesDeregistrationFragment fragment = (MessagesDeregistrationFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            ActivityComponent2 activityGraph = activityComponent.activityGraph;
            activityGraph.prepare();
            fragment.experiments = activityComponent.experiments();
            // headerController receives the activity graph's animatedIconHelper() after prepare()
            // has run on that graph.
            fragment.headerController = activityGraph.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a new FragmentContextWrapper, separate from the cached one.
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
        // Null only when the host context is absent and contextWrapperReady is false.
        if (super.getContext() == null && !contextWrapperReady) {
            wrapper = null;
        } else {
            createContextWrapper();
            wrapper = contextWrapper;
        }

        return wrapper;
    }
}
