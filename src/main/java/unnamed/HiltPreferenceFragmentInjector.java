/*
 * Base fragment that lazily builds a ComponentManager, returns a HiltContextWrapper as its
 * context, and performs injection once. Each onAttach overload runs super, ensures the wrapper,
 * initializes the manager and then injects. The view model factory returned is the superclass
 * factory wrapped by HiltUtils.createFactory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltPreferenceFragmentInjector extends BaseFragment implements ComponentHolder2 {
    private ContextWrapper contextWrapper;
    private boolean contextAttached = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltPreferenceFragmentInjector() {}

    @Override
    public final ComponentManager componentManager() {
        // The first null check avoids locking on later calls, and the check inside componentLock
        // stops two threads from both creating a manager. volatile makes the stored manager
        // visible across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            // Fixed when the wrapper is first created, from whatever base context exists then.
            this.contextAttached = ServerCallListener.j(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only with no base context and the flag false. Trace: once an attach has
        // set the flag, a later null base context still returns the wrapper built earlier.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. Any later attach has to carry the
        // same activity or the check fails.
        ConfigFactory.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        componentManager().initialize();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        componentManager().initialize();
        inject();
    }

    protected final void inject() {
        // Returns at once after the first call, so repeated attaches do not look up the component
        // again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        ConnectionNotEstablishedFragment fragment = (ConnectionNotEstablishedFragment) this;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Factory Q() {
        return InjectionHelpers.w(this, super.Q());
    }
}
