/*
 * Backs a dialog fragment with a lazily created ComponentManager, a cached FragmentContextWrapper
 * and a member injection that runs once. Each onAttach overload builds the wrapper, creates and
 * initializes the manager, and then calls injectMembers. injectMembers gets the component through
 * generatedComponent, casts this fragment to OsMigrationReviewLaterDialogFragment and fills its
 * migrationHelper and accessibilityHelper. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return wrapped objects, so code running in this fragment
 * works through those wrappers.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class LazyComponentSettingsFragment extends BaseDialogFragment implements ComponentHolder2 {

    /**
     * Volatile so the first, unlocked check in getComponentManager sees a fully built manager;
     * creation happens under componentLock, so concurrent callers end up sharing one instance.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    public LazyComponentSettingsFragment() {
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
            // Any subclass other than OsMigrationReviewLaterDialogFragment fails this cast on the
            // first injection.
            OsMigrationReviewLaterDialogFragment osMigrationReviewLaterDialogFragment = (OsMigrationReviewLaterDialogFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) obj;
            AppComponent appComponent = activityComponent.appComponent;
            // migrationHelper comes from a static AppComponent call, not from this fragment's
            // component instance.
            osMigrationReviewLaterDialogFragment.migrationHelper = AppComponent.createRegistry();
            osMigrationReviewLaterDialogFragment.accessibilityHelper = (LoggingHelper2) appComponent.captionProvider.get();
            ContactsIdMapper contextBinding = (ContactsIdMapper) appComponent.captureProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Initializing the manager here, before injectMembers, means the component is ready when
        // generatedComponent asks for it.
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
