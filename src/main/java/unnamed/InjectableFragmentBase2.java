/*
 * Base for WifiConnectingFragment that wraps its context and fills its dependencies when it
 * attaches. Both onAttach overloads build a FragmentContextWrapper around the host context and
 * then call inject. inject casts this to WifiConnectingFragment and sets experiments and
 * activityLauncher from the FragmentEntryPoint component, so no other subclass can use this base.
 * getContext returns the wrapper rather than the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class InjectableFragmentBase2 extends SetupFragment {
    private ContextWrapper contextWrapper;
    private boolean usesParentContext = false;
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // wrapper's d result is this same activity. It is evaluated before createContextWrapper,
        // which would make the wrapper non-null.
        InjectionHelpers.s(contextWrapper == null || HiltFragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag stops a second call from assigning the
        // fields again.
        if (!injected) {
            injected = true;
            Object obj = generatedComponent();
            WifiConnectingFragment wifiConnectingFragment = (WifiConnectingFragment)this;
            FragmentEntryPoint fragmentComponent = (FragmentEntryPoint)obj;
            fragmentComponent.activityComponentImpl.prepare();
            wifiConnectingFragment.experiments = fragmentComponent.experiments();
            wifiConnectingFragment.activityLauncher = (ActivityLauncher)fragmentComponent.singletonComponentImpl.contactProvider.a();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the same kind of FragmentContextWrapper wrapper that getContext() returns, built
        // around the inflater.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public InjectableFragmentBase2() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null before attach unless usesParentContext was set when the wrapper was built;
        // otherwise the lazily created wrapper is returned.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }

        createContextWrapper();
        return contextWrapper;
    }

    private final void createContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            usesParentContext = ServerCallListener.j(super.getContext());
        }
    }

}
