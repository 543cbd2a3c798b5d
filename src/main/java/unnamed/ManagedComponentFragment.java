/*
 * Lazily creates one component manager for the fragment and wraps the fragment's context in a
 * FragmentContextWrapper, which getContext returns. Both onAttach overloads run the same steps in
 * order: build the wrapper, initialize the manager, then run the one-time injectFragment step. The
 * Activity overload first checks that a wrapper left from an earlier attach unwraps to this same
 * activity, so reattaching the fragment to a different activity fails that check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.google.android.apps.restore.qs.navroot.NavRootFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Base fragment that wraps its context and lazily creates its generated component manager.
 */
public class ManagedComponentFragment extends BaseFragment implements ComponentHolder2 {
    private ContextWrapper contextWrapper;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private boolean useContextFix = false;

    /**
     * The wrapper is built only once. Later calls keep the first wrapper, along with the
     * useContextFix value computed from the base context at that time.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            useContextFix = ContextUtils.needsContextFix(super.getContext());
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return ImmutableMaps.withFragmentExtras(this, super.getDefaultViewModelCreationExtras());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, so the check passes. Otherwise the
        // unwrapped context must be the very same activity instance.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.getComponentHolder().initialize();
        this.injectFragment();
    }

    /**
     * Same double-checked locking as the activity version: the lock is taken only while the
     * volatile field is still null.
     */
    @Override
    public final ComponentManager getComponentHolder() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object getGeneratedComponent() {
        return this.getComponentHolder().getGeneratedComponent();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    /**
     * The flag is set before getGeneratedComponent is called, so a second onAttach skips this
     * body.
     */
    protected final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            this.getGeneratedComponent();
            NavRootFragment fragment = (NavRootFragment) this;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.getComponentHolder().initialize();
        this.injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and useContextFix is false. In every
        // other case it returns the one wrapper.
        if (super.getContext() != null || this.useContextFix) {
            this.initContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }

    }
}
