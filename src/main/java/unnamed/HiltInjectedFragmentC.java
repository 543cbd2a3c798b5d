/*
 * Base of IosWifiD2dIntroFragment that wraps the host context in a lazily created
 * FragmentContextWrapper and fills the fragment's experiments and setupHelper once from the
 * generated component. Either onAttach overload creates the wrapper and then injects, and
 * getContext hands out the wrapper instead of the base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltInjectedFragmentC extends SetupFragment {
    /**
     * Created on first need and never reset, which lets onAttach(Activity) reject an attach to a
     * different activity.
     */
    private ContextWrapper contextWrapper8;
    private boolean injectedFlag;
    private boolean injectedOnce;

    public HiltInjectedFragmentC() {
        super();
        this.injectedFlag = false;
        this.injectedOnce = false;
    }

    private void createContextWrapper() {
        if(this.contextWrapper8 == null) {
            Context superContext = super.getContext();
            this.contextWrapper8 = new FragmentContextWrapper(superContext, this);
            this.injectedFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper8;
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public final void inject() {
        if(!this.injectedOnce) {
            // Set before the component is read, so repeat attaches leave the injected fields as
            // they are.
            this.injectedOnce = true;
            Object component = this.generatedComponent();
            IosWifiD2dIntroFragment fragment = (IosWifiD2dIntroFragment)this;
			FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            ActivityComponent2 parentComponent = activityComponent.parentComponent;
            // prepare runs on the parent component before its helpers are read.
            parentComponent.prepare();
            fragment.experiments = activityComponent.experiments();
            // setupHelper receives the parent component's animated icon helper.
            fragment.setupHelper = parentComponent.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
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
        // Returns null only when the base context is null and the isGetContextFixDisabled result
        // stored by createContextWrapper was false.
        if(super.getContext() == null && !this.injectedFlag) {
            wrapper = null;
        }
        else {
            this.createContextWrapper();
            wrapper = this.contextWrapper8;
        }
        return wrapper;
    }
}
