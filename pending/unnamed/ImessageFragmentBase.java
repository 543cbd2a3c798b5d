/*
 * Wraps the fragment's host context in an AttachedContextWrapper and lazily builds one
 * ComponentManager per fragment. Both onAttach overloads follow the same order: build the wrapper,
 * tell the component manager it is attached, then run inject. The wrapper is shared state:
 * getContext, onAttach and initContextWrapper read it, and it is created only once. The Activity
 * overload also checks that a repeated attach reaches the same activity as the first one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.onboarding.setupcompanion.imessage.ImessageFragment;

public class ImessageFragmentBase
        extends FragmentBase
        implements ComponentHolder2 {
    /**
     * Created on the first attach or getContext call that has a base context, then reused for the
     * fragment's whole life.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    private boolean contextCreated;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object lock;
    /**
     * Both onAttach overloads call inject; this flag makes its body run only the first time.
     */
    private boolean injected;

    public ImessageFragmentBase() {
        super();
        this.contextCreated = false;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // Returns null only when there is no base context and the wrapper was not marked to
        // outlive detach.
        if (super.getContext() == null && !contextCreated) {
            wrapper = null;
        } else {
            initContextWrapper();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new AttachedContextWrapper(context, this);
            // The flag comes from ContextUtils.keepsContextAfterDetach on the same base context
            // that the wrapper wraps.
            contextCreated = ContextUtils.keepsContextAfterDetach(super.getContext());
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelProviderFactory() {
        CreationExtras creationExtras = ImmutableMaps.wrapFactory(this, super.getDefaultViewModelProviderFactory());
        return creationExtras;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise
        // checkState fails with the message below.
        ImmutableMaps.checkState(contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before notifyAttached and inject run, because getContext hands it
        // out from then on.
        initContextWrapper();
        getComponentManager().notifyAttached();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        getComponentManager().notifyAttached();
        inject();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the first check avoids the lock once the manager exists, and the
        // second stops two threads from both calling createComponentManager.
        if (componentManager == null) {
            ImessageFragmentBase fragmentBase = this;
            Object lock = fragmentBase.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getComponentManagerObject() {
        return getComponentManager().getComponentManagerObject();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    /**
     * Sets the flag before getComponentManagerObject, so a repeated call returns at once.
     */
    protected final void inject() {
        if (!injected) {
            ImessageFragmentBase fragmentBase = this;
            injected = true;
            fragmentBase.getComponentManagerObject();
            ImessageFragment fragment = (ImessageFragment) fragmentBase;
        }
    }
}
