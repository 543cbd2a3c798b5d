/*
 * Base of FlowChoiceFragment that wraps the host context in a lazily created
 * FragmentContextWrapper and fills the fragment's experiments, logger, restoreRepository,
 * imageLoader and illustrationHelper once from the generated component. Either onAttach overload
 * creates the wrapper and then injects, and getContext returns the wrapper rather than the base
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltInjectedFragmentB extends SetupFragment {
    /**
     * Created on first need and never reset; onAttach(Activity) checks that a later attach uses
     * the same activity.
     */
    private ContextWrapper contextWrapper7;
    private boolean injectedFlag;
    private boolean injectedOnce;

    public HiltInjectedFragmentB() {
        super();
        this.injectedFlag = false;
        this.injectedOnce = false;
    }

    private void createContextWrapper() {
        if(this.contextWrapper7 == null) {
            Context superContext = super.getContext();
            this.contextWrapper7 = new FragmentContextWrapper(superContext, this);
            // Stores the result of isGetContextFixDisabled; when true, getContext returns the
            // wrapper even while the base context is null.
            this.injectedFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper7;
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public final void inject() {
        if(!this.injectedOnce) {
            // Set before the component is read, so only the first attach injects.
            this.injectedOnce = true;
            Object component = this.generatedComponent();
			FlowChoiceFragment fragment = (FlowChoiceFragment) this;
			FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
            ActivityComponent2 parentComponent = activityComponent.parentComponent;
            // prepare runs before experiments and the helpers are taken from the components.
            parentComponent.prepare();
            fragment.experiments = activityComponent.experiments();
            fragment.logger = (ActivityLauncher) activityComponent.appComponent.contactProvider.get();
            fragment.restoreRepository = activityComponent.lottieHelper();
            // imageLoader is a new default builder rather than an object provided by the
            // component.
            fragment.imageLoader = ConstantProvider.newDefaultBuilder();
            fragment.illustrationHelper = parentComponent.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a new wrapper on every call instead of reusing contextWrapper7.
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
        if(super.getContext() == null && !this.injectedFlag) {
            wrapper = null;
        }
        else {
            this.createContextWrapper();
            wrapper = this.contextWrapper7;
        }
        return wrapper;
    }
}
