/*
 * Fragment base that wraps the host context once, injects ChooseHowToCopyFragment's dependencies
 * from the generated component when attached, and hands out the wrapped context through getContext
 * and the layout inflater. Both onAttach overloads create the wrapper first and then inject, and
 * inject does its work at most once.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragmentBase extends FragmentBase {
  /**
   * True when the context seen at wrapping time is an application context; it then lets getContext
   * return the wrapper even while super.getContext() is null.
   */
  private boolean localeReady = false;
  private boolean injected = false;
  private ContextWrapper contextWrapper;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    boolean attachedToSameContext = true;
    // The check fails only when a wrapper already exists and unwraps to a different activity; the
    // first attach always passes.
    if (contextWrapper != null && ComponentManager.unwrap(contextWrapper) != activity) {
      attachedToSameContext = false;
    }
    ImmutableMaps.checkState(
        attachedToSameContext,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    createContextWrapper();
    inject();
  }

  @Override
  public final void inject() {
    // The injected flag makes repeated attaches skip this body.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // The cast means this base only works under ChooseHowToCopyFragment; any other subclass
      // would throw ClassCastException here.
      ChooseHowToCopyFragment chooseHowToCopyFragment = (ChooseHowToCopyFragment) this;
      FragmentEntryPoint activityComponent = (FragmentEntryPoint) component;
      ActivityComponent2 activityComponent2 = activityComponent.activityScope;
      // prepare() is called on the activity scope before any of its providers are read.
      activityComponent2.prepare();
      chooseHowToCopyFragment.experiments = activityComponent.experiments();
      chooseHowToCopyFragment.animatedIconHelper = activityComponent2.animatedIconHelper();
      chooseHowToCopyFragment.constantProvider = ConstantProviders.provide();
      chooseHowToCopyFragment.restoreChoiceMixin = activityComponent.restoreChoiceMixin();
      AppComponent appComponent = activityComponent.appComponent;
      chooseHowToCopyFragment.gilSemanticLogger = appComponent.getMetricsEventWriter();
      chooseHowToCopyFragment.navigationHandler = activityComponent.navigationHandler();
      chooseHowToCopyFragment.streamMixin = activityComponent.streamMixin();
      chooseHowToCopyFragment.oneTapFlagProvider = activityComponent2.oneTapFlagProvider();
      chooseHowToCopyFragment.dataFlavorHelper = appComponent.dataFlavorHelper();
      // guess: the scope the screen's consent restore runs in is the app's background scope, as the migrate services'
      chooseHowToCopyFragment.backgroundScope = (kotlinx.coroutines.CoroutineScope) appComponent.backgroundScopeProvider.get();
      chooseHowToCopyFragment.dispatcher = (CoroutineDispatcher) appComponent.dispatcherProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a FragmentContextWrapper makes views inflated by this fragment use
    // the wrapped context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    inject();
  }

  @Override
  public final Context getContext() {
    ContextWrapper wrapper;
    // Returns null only when there is no host context and localeReady is false; once a wrapper
    // exists, that same instance is returned on later calls.
    if (super.getContext() == null && !localeReady) {
      wrapper = null;
    } else {
      createContextWrapper();
      wrapper = contextWrapper;
    }
    return wrapper;
  }

  private final void createContextWrapper() {
    // Builds the wrapper once; later calls keep the existing one and do not recompute localeReady.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new FragmentContextWrapper(context, this);
      localeReady = ContextUtils.isApplicationContext(super.getContext());
    }
  }
}
