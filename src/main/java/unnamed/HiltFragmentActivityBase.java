/*
 * Gives CheckOtherDeviceFragment a cached FragmentContextWrapper and one-time injection. Each
 * onAttach overload builds the wrapper and then calls inject(), and the injected flag turns every
 * call after the first into a no-op. getContext hands out the wrapper instead of the raw host
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragmentActivityBase extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperReady = false;
    /**
     * Set before the component is read, so injection happens once per instance.
     */
    private boolean injected = false;

    public HiltFragmentActivityBase() {}

    /**
     * Only the first call creates the wrapper; contextWrapperReady is captured from the host
     * context at that moment and never recomputed.
     */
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
        // Rejects a second attach whose activity differs from the one the existing wrapper
        // resolves to.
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
            // The cast restricts this base to CheckOtherDeviceFragment; any other subclass throws
            // ClassCastException here.
            SetupFragment fragment = (CheckOtherDeviceFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            // prepare() on the activity graph runs before any binding is read from the component.
            activityComponent.activityGraph.prepare();
            fragment.experiments = activityComponent.experiments();
            ActivityLauncher targetEventLogger = (ActivityLauncher) activityComponent.singletonGraph.targetEventLoggerProvider.a();
            ConstantProvider.newDefaultBuilder();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made on every call, separate from the cached
        // context wrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Null only when the host context is null and the wrapper was not marked ready.
        if (super.getContext() == null && !contextWrapperReady) {
            wrapper = null;
        } else {
            createContextWrapper();
            wrapper = contextWrapper;
        }

        return wrapper;
    }
}
