/*
 * Base class for PhotosPermissionsFragment that gives it a dependency component and a wrapped
 * context; it has only the implicit constructor. Attaching builds the wrapper once, attaches the
 * lazily created component manager and runs the one-time inject. getContext then returns the
 * wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsFragment;

public class PhotosPermissionsHiltFragment extends BaseFragment implements ComponentHolder2 {
    /**
     * Volatile because componentManager reads it before taking componentLock.
     */
    private volatile FragmentComponentSource componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapping = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private final void initContextWrapper() {
        // Only the first call creates the wrapper; the disable flag is read from the base context
        // at that same moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            disableContextWrapping = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default view model factory is the base one, passed through ImmutableMaps.wrapFactory
        // together with this fragment.
        return ImmutableMaps.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // First attach (no wrapper yet) always passes; a later attach must bring the same activity
        // the wrapper already belongs to.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        ImmutableMaps.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override // unnamed.ComponentHolder2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentSource createComponentManager() {
        // Throws NullPointerException unless a subclass supplies the manager source.
        throw null;
    }

    @Override // unnamed.ComponentHolder2
    public final FragmentComponentSource componentManager() {
        if (componentManager == null) {
            // Rechecks under the lock so that concurrent first calls create only one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        // Runs its body once per instance, whichever onAttach overload arrives first.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Fails if this is not the expected fragment subclass.
            PhotosPermissionsFragment photosPermissionsFragment = (PhotosPermissionsFragment)this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override
    public Context getContext() {
        // Gives null when the fragment has no base context, unless disableContextWrapping is true.
        if (super.getContext() != null || this.disableContextWrapping) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
}
