/*
 * Gives a fragment a lazily created component manager and a fragment-scoped wrapper around its
 * host context, then does a one-time component lookup on attach. Both onAttach overloads run the
 * same order: build the wrapper, ensure the component exists, then call injectOnce. getContext
 * returns the wrapper, not the raw host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.onboarding.ace.ui.ConsentFragment;

public class HiltFragment extends BaseFragment implements ComponentHolder2 {
  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return FragmentSupport.getActivityFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile ComponentManager componentManager;
private final Object lock = new Object();

@Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
}

protected ComponentManager createComponentManager() {
    throw null;
}

@Override
public final ComponentManager componentManager() {
    if (componentManager == null) {
        synchronized (lock) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one manager.
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
	 }
    }
    return componentManager;
}

  private boolean injected = false;

  private final void initializeComponentContext() {
    // The wrapper and the contextInjected flag are set together, once; later attaches keep the
    // first wrapper.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new FragmentScopedContext(context, this);
      contextInjected = ContextFixFlags.isDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper activityContext = componentContext;
    // The wrapper is never rebuilt, so re-attaching to a different activity would leave it
    // pointing at the old one; that case fails here.
    FragmentSupport.checkState(
        activityContext == null || ComponentManager.activityOf(activityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    componentManager().ensureComponent();
    injectOnce();
  }

  protected final void injectOnce() {
      if (!injected) {
          // The flag is set first, so when both onAttach overloads run for one attach the lookup
          // still happens only once.
          injected = true;
          generatedComponent();
          // Nothing is injected beyond the component lookup; the cast only checks the fragment type.
          ConsentFragment fragment = (ConsentFragment) this;
      }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    componentManager().ensureComponent();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Before attach, with no host context and the flag unset, this returns null instead of
    // wrapping a null context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private ContextWrapper componentContext;

  private boolean contextInjected = false;
}
