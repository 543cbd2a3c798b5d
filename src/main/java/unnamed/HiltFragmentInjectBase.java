/*
 * Supplies InstructionsFragment with a FragmentContextWrapper built once on attach, and fills its
 * experiments, event logger and animation helper through a single guarded inject(). Both onAttach
 * overloads call createContextWrapper before inject(). getContext returns the cached wrapper
 * unless there is no host context and the wrapper was not marked ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragmentInjectBase extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperReady = false;
    /**
     * Flips to true at the start of inject(), so later calls skip every assignment.
     */
    private boolean injected = false;

    public HiltFragmentInjectBase() {}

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
        // Allows a repeat attach only for the same activity the existing wrapper resolves to.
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
            // Casting here ties the base to InstructionsFragment; another subclass throws
            // ClassCastException.
            InstructionsFragment fragment = (InstructionsFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            activityComponent.activityGraph.prepare();
            fragment.experiments = activityComponent.experiments();
            fragment.targetEventLogger = (ActivityLauncher) activityComponent.singletonGraph.targetEventLoggerProvider.a();
            // animationHelper is a new default builder from ConstantProvider, not taken from the
            // component.
            fragment.animationHelper = ConstantProvider.newDefaultBuilder();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps each inflater afresh, independent of the cached context wrapper.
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
        // Null result only when both the host context is null and contextWrapperReady is false.
        if (super.getContext() == null && !contextWrapperReady) {
            wrapper = null;
        } else {
            createContextWrapper();
            wrapper = contextWrapper;
        }

        return wrapper;
    }
}
