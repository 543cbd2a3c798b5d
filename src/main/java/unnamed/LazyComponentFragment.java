/*
 * Backs a dialog fragment with its own lazily created ComponentManager, a cached
 * FragmentContextWrapper and a one-time injection. On attach the wrapper is built first, then the
 * manager is created and initialized, and then injectMembers runs. injectMembers reaches the
 * component through generatedComponent, which delegates to the manager, casts this fragment to
 * LearnMoreDialogFragment and sets its settingsHolder from the app component. getContext,
 * onGetLayoutInflater and the default view-model factory are all overridden so callers receive
 * wrapped objects.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class LazyComponentFragment extends BaseDialogFragment implements ComponentHolder2 {

    /**
     * Volatile so the unlocked first read in getComponentManager cannot see a partly constructed
     * manager; componentLock guards creation, so at most one manager is built per fragment.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    public LazyComponentFragment() {
    }

    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextInjected = ContextUtils.isValidContext(super.getContext());
        }
    }

    private ContextWrapper contextWrapper;
    private boolean contextInjected = false;
    private boolean injectionDone = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectMembers() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object obj = this.generatedComponent();
            // Any subclass other than LearnMoreDialogFragment fails this cast the first time
            // members are injected.
            LearnMoreDialogFragment learnMoreDialogFragment = (LearnMoreDialogFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            AppComponent appComponent = activityComponent.appComponent;
            learnMoreDialogFragment.settingsHolder = appComponent.getSettingsHolder();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The manager is initialized before injectMembers, which reaches it again through
        // generatedComponent.
        this.getComponentManager().ensureInitialized();
        this.injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.getComponentManager().ensureInitialized();
        this.injectMembers();
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // No base context yet and none seen before: nothing to wrap.
        if (super.getContext() == null && !this.contextInjected) {
            wrapper = null;
        } else {
            this.initContextWrapper();
            wrapper = this.contextWrapper;
        }
        return wrapper;
    }
}
