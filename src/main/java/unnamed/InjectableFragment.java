/*
 * Supplies an abstract fragment base with a cached FragmentContextWrapper and a one-time injection
 * from its generated component. onAttach builds the wrapper and then runs inject, which casts this
 * fragment to IosCloudDataInstructionsFragment and sets its experiments and animatedIconHelper.
 * getContext and onGetLayoutInflater hand out wrapper contexts instead of the bare host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends FragmentBase {

    private final void createContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextInjected = ContextUtils.isValidContext(super.getContext());
        }
    }

    /**
     * Created on first use and kept for the life of the fragment; getContext returns it and the
     * onAttach(Activity) check compares its activity with a new host.
     */
    private ContextWrapper contextWrapper;
    private boolean contextInjected = false;
    private boolean injectionDone = false;

    @Override
    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object obj = this.generatedComponent();
            IosCloudDataInstructionsFragment iosCloudDataInstructionsFragment = (IosCloudDataInstructionsFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            ActivityComponent2 screenComponent = activityComponent.screenComponent;
            // prepare() runs before animatedIconHelper is taken from the same screen component.
            screenComponent.prepare();
            iosCloudDataInstructionsFragment.experiments = activityComponent.getExperiments();
            iosCloudDataInstructionsFragment.animatedIconHelper = screenComponent.animatedIconHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity it resolves to must equal the activity now
        // passed; because the wrapper is never replaced, a second attach to a different activity
        // fails this check.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createContextWrapper();
        this.inject();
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
        // No base context yet and none seen before: nothing to wrap.
        if (super.getContext() == null && !this.contextInjected) {
            wrapper = null;
        } else {
            this.createContextWrapper();
            wrapper = this.contextWrapper;
        }
        return wrapper;
    }
}
