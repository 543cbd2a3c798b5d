// Stand-in for androidx.fragment.app.Fragment: a piece of a screen that a FragmentManager attaches to its activity,
// creates its view into its container and moves through the activity's lifecycle. Part of the code calls and
// overrides its members under their shrunk names (z, h, ac, e, L, Q, am, I, v, F, G, C, F_2, N, ab, i, aa, ai, cd, m, ah, af, n, o, j, k, ad, az, aF, aV, aB, aO); each of those is wired
// to its full-named twin, so an override under either name takes effect. Its base, unnamed.EventLogger, is the
// name part of the app gives the fragment type (every fragment is one).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment extends unnamed.EventLogger implements LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {
  static final int INITIALIZING = 0;
  static final int ATTACHED = 1;
  static final int CREATED = 2;
  static final int VIEW_CREATED = 3;
  static final int STARTED = 4;
  static final int RESUMED = 5;

  int state = INITIALIZING;
  public FragmentManager fragmentManager;
  FragmentActivity host;
  /** The parent fragment, if this is a child fragment. */
  public Fragment parentFragment;
  FragmentManager childFragmentManager;
  int containerId;
  String tag;
  /** The state a recreated activity's manager restored this fragment with; handed to its callbacks until its view state is restored. */
  Bundle savedFragmentState;
  boolean added;
  boolean removing;
  boolean hidden;
  ViewGroup container;
  /** The arguments. */
  public Bundle arguments;
  private LayoutInflater layoutInflater;
  private boolean gettingLayoutInflater;
  private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
  /** The view's own lifecycle owner: made just before onCreateView, destroyed with the view; null while there is none. */
  private ViewLifecycleOwner viewLifecycleOwner;
  private ViewModelStore viewModelStore;

  public Fragment() {}

  // ---- arguments, host and context ----

  /** setArguments under its shrunk name. */
  public void am(Bundle args) {
    setArguments(args);
  }

  /** setArguments as the export screen's second decompile calls it (UiStateCollector). */
  public void al(Bundle args) {
    setArguments(args);
  }

  /** setArguments under the other shrunk name the code calls. */
  public void S(Bundle args) {
    setArguments(args);
  }

  public void setArguments(Bundle args) {
    if (fragmentManager != null && fragmentManager.isStateSaved()) {
      throw new IllegalStateException("Fragment already added and state has been saved");
    }
    arguments = args;
  }

  public final Bundle getArguments() {
    return arguments;
  }

  /** getArguments under its shrunk name. */
  public final Bundle C() {
    return arguments;
  }

  public final Bundle requireArguments() {
    if (arguments == null) {
      throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }
    return arguments;
  }

  public Context getContext() {
    return z();
  }

  /** getContext under its shrunk name; Hilt-style subclasses override it to wrap the context. */
  public Context z() {
    return host;
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public final FragmentActivity getActivity() {
    return host;
  }

  /** getActivity under its shrunk name. */
  public final FragmentActivity F_2() {
    return host;
  }

  /** getActivity under the name part of the code uses for it. */
  public final FragmentActivity getHostActivity() {
    return host;
  }

  /** getContext, requireContext and requireActivity under the names part of the code uses. */
  public final Context getHostContext() {
    return getContext();
  }

  public final Context requireHostContext() {
    return requireContext();
  }

  public final FragmentActivity requireHostActivity() {
    return requireActivity();
  }

  public final FragmentActivity requireActivity() {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return host;
  }

  /** requireActivity under its shrunk name. */
  public final FragmentActivity G() {
    return requireActivity();
  }

  /** The host activity; subclasses may narrow the type they hand back. */
  public Object getHost() {
    return host;
  }

  public final Resources getResources() {
    return requireContext().getResources();
  }

  /** getResources under its shrunk name. */
  public final Resources B() {
    return getResources();
  }

  public final CharSequence getText(int resId) {
    return getResources().getText(resId);
  }

  public final String getString(int resId) {
    return getResources().getString(resId);
  }

  /** getString under its shrunk name. */
  public final String W(int resId) {
    return getString(resId);
  }

  public final String getString(int resId, Object... formatArgs) {
    return getResources().getString(resId, formatArgs);
  }

  public final String getTag() {
    return tag;
  }

  public final int getId() {
    return containerId;
  }

  /** requireContext under its shrunk name. */
  public final Context v() {
    return requireContext();
  }

  /** getString under its shrunk name. */
  public final String F(int resId) {
    return getString(resId);
  }

  /** getText under its shrunk name. */
  public final CharSequence G(int resId) {
    return getText(resId);
  }

  /** getText under the other shrunk name that part of the code calls. */
  public final CharSequence U(int resId) {
    return getText(resId);
  }

  public final Fragment getParentFragment() {
    return parentFragment;
  }

  public final Fragment requireParentFragment() {
    if (parentFragment == null) {
      throw new IllegalStateException("Fragment " + this + " is not a child Fragment.");
    }
    return parentFragment;
  }

  public final FragmentManager getParentFragmentManager() {
    if (fragmentManager == null) {
      throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
    }
    return fragmentManager;
  }

  /** The manager this fragment is added to, under its older name; null before it is added. */
  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  public final FragmentManager getChildFragmentManager() {
    if (childFragmentManager == null) {
      childFragmentManager = new FragmentManager(host, this);
      // Made after this fragment's view, its children follow this fragment's state from the start.
      childFragmentManager.moveAllTo(state > CREATED && view != null ? state : Math.min(state, CREATED));
    }
    return childFragmentManager;
  }

  /** {@link #getChildFragmentManager} under the name part of the code uses. */
  public final FragmentManager getChildManager() {
    return getChildFragmentManager();
  }

  // ---- state ----

  public final boolean isAdded() {
    return host != null && added;
  }

  /** isAdded under its shrunk name. */
  public final boolean av() {
    return isAdded();
  }

  public final boolean isDetached() {
    return host == null && state == INITIALIZING && !added;
  }

  public final boolean isRemoving() {
    return removing;
  }

  public final boolean isResumed() {
    return state >= RESUMED;
  }

  public final boolean isHidden() {
    return hidden;
  }

  public final boolean isVisible() {
    return isAdded() && !hidden && view != null && view.getWindowToken() != null
        && view.getVisibility() == View.VISIBLE;
  }

  public final boolean isStateSaved() {
    return fragmentManager != null && fragmentManager.isStateSaved();
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  /** The view's lifecycle owner, from just before onCreateView until the view is destroyed. */
  public LifecycleOwner getViewLifecycleOwner() {
    if (viewLifecycleOwner == null) {
      throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
    }
    return viewLifecycleOwner;
  }

  private static final class ViewLifecycleOwner implements LifecycleOwner {
    final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
      return registry;
    }
  }

  private void viewLifecycleEvent(Lifecycle.Event event) {
    if (viewLifecycleOwner != null) {
      viewLifecycleOwner.registry.handleLifecycleEvent(event);
    }
  }

  @Override
  public ViewModelStore getViewModelStore() {
    if (viewModelStore == null) {
      viewModelStore = new ViewModelStore();
    }
    return viewModelStore;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Q();
  }

  /** Hands the fragment's arguments to the ViewModels made for it (through {@link #S()}). */
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    return S();
  }

  /** getDefaultViewModelCreationExtras under its shrunk name; subclasses override it to add extras. */
  public CreationExtras S() {
    MutableCreationExtras extras = new MutableCreationExtras();
    if (arguments != null) {
      extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
    }
    return extras;
  }

  /**
   * getDefaultViewModelProviderFactory under its shrunk name: makes ViewModels through their
   * no-argument (or, for an AndroidViewModel, Application) constructors unless a subclass says
   * otherwise.
   */
  public androidx.lifecycle.ViewModelProvider.Factory Q() {
    return new androidx.lifecycle.ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        FragmentActivity activity = getActivity();
        return new ViewModelProvider.AndroidViewModelFactory(activity == null ? null : activity.getApplication())
            .create(modelClass);
      }
    };
  }

  // ---- view ----

  public View getView() {
    return view;
  }

  public final View requireView() {
    if (view == null) {
      throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
    }
    return view;
  }

  public final LayoutInflater getLayoutInflater() {
    if (layoutInflater == null) {
      if (gettingLayoutInflater) {
        // Asked again from inside onGetLayoutInflater: the default inflater, built from the host.
        return aB();
      }
      gettingLayoutInflater = true;
      try {
        layoutInflater = getLayoutInflater(null);
      } finally {
        gettingLayoutInflater = false;
      }
    }
    return layoutInflater;
  }

  /** The inflater for the fragment's views (what onGetLayoutInflater gives); fragments that wrap it override this. */
  public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
    return onGetLayoutInflater(savedInstanceState);
  }

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return e(savedInstanceState);
  }

  /** onGetLayoutInflater under its shrunk name. */
  public LayoutInflater e(Bundle savedInstanceState) {
    if (host == null) {
      throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
    }
    return host.getLayoutInflater().cloneInContext(host);
  }

  /** Fragment's own onGetLayoutInflater under its shrunk name, for subclasses that override e. */
  public final LayoutInflater aB() {
    if (host == null) {
      throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
    }
    return host.getLayoutInflater().cloneInContext(host);
  }

  // ---- activities and results ----

  public void startActivity(Intent intent) {
    aF(intent);
  }

  /** startActivity under its shrunk name. */
  public void aF(Intent intent) {
    requireActivity().startActivity(intent);
  }

  /** startActivity under its other shrunk name (the traced fragments hand it on to aF). */
  public void at(Intent intent) {
    aF(intent);
  }

  /** The shrunk call the traced fragments wrap in a trace of two ints; nothing else is done here. */
  public void aH(int first, int second) {}

  public void startActivityForResult(Intent intent, int requestCode) {
    requireActivity().startActivityFromFragment(this, intent, requestCode);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    ab(requestCode, resultCode, data);
  }

  /** onActivityResult under its shrunk name. */
  public void ab(int requestCode, int resultCode, Intent data) {}

  /** registerForActivityResult under its shrunk name. */
  public final <In, Out> ActivityResultLauncher<In> I(
      ActivityResultContract<In, Out> contract, ActivityResultCallback<? super Out> callback) {
    return registerForActivityResult(contract, callback);
  }

  /** Registers now; the launch goes through whatever activity the fragment is attached to then. */
  public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
      ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
    return new ActivityResultLauncher<I>() {
      private ActivityResultLauncher<I> delegate;

      @Override
      public void launch(I input) {
        if (delegate == null) {
          delegate = requireActivity().registerForActivityResult(contract, callback);
        }
        delegate.launch(input);
      }

      @Override
      public void unregister() {
        if (delegate != null) {
          delegate.unregister();
        }
      }
    };
  }

  // ---- runtime permissions ----

  /** Asks the host activity for permissions; the answer comes back to onRequestPermissionsResult. */
  public final void requestPermissions(String[] permissions, int requestCode) {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to Activity");
    }
    host.requestPermissionsFromFragment(this, permissions, requestCode);
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    N(requestCode, permissions, grantResults);
  }

  /** onRequestPermissionsResult under its shrunk name. */
  public void N(int requestCode, String[] permissions, int[] grantResults) {}

  public boolean shouldShowRequestPermissionRationale(String permission) {
    return host != null && host.shouldShowRequestPermissionRationale(permission);
  }

  /** shouldShowRequestPermissionRationale under its shrunk name. */
  public boolean ab(String permission) {
    return shouldShowRequestPermissionRationale(permission);
  }

  // ---- lifecycle callbacks ----

  public void onAttach(Context context) {
    h(context);
  }

  /** onAttach(Context) under its shrunk name: passes the host activity on to onAttach(Activity). */
  public void h(Context context) {
    if (host != null) {
      onAttach((Activity) host);
    }
  }

  public void onAttach(Activity activity) {
    ac(activity);
  }

  /** onAttach(Activity) under its shrunk name. */
  public void ac(Activity activity) {}

  public void onCreate(Bundle savedInstanceState) {
    i(savedInstanceState);
  }

  /** onCreate under its shrunk name. */
  public void i(Bundle savedInstanceState) {}

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return L(inflater, container, savedInstanceState);
  }

  /** onCreateView under its shrunk name. */
  public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return C(inflater, container, savedInstanceState);
  }

  /** onCreateView under the shrunk name that the setup-wizard fragments override. */
  public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  /** Fragment's own onCreateView work under its shrunk name, run by subclasses before they inflate (nothing here). */
  public final void aV(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {}

  public void onViewCreated(View view, Bundle savedInstanceState) {
    ai(view, savedInstanceState);
  }

  /** onViewCreated under its shrunk name. */
  public void ai(View view, Bundle savedInstanceState) {}

  public void onActivityCreated(Bundle savedInstanceState) {
    aa(savedInstanceState);
  }

  /** onActivityCreated under its shrunk name. */
  public void aa(Bundle savedInstanceState) {}

  public void onViewStateRestored(Bundle savedInstanceState) {
    cd(savedInstanceState);
  }

  /** onViewStateRestored under its shrunk name. */
  public void cd(Bundle savedInstanceState) {}

  public void onStart() {
    m();
  }

  /** onStart under its shrunk name. */
  public void m() {}

  public void onResume() {
    ah();
  }

  /** onResume under its shrunk name. */
  public void ah() {}

  public void onPause() {
    af();
  }

  /** onPause under its shrunk name. */
  public void af() {}

  public void onStop() {
    n();
  }

  /** onStop under its shrunk name. */
  public void n() {}

  public void onSaveInstanceState(Bundle outState) {
    o(outState);
  }

  /** onSaveInstanceState under its shrunk name. */
  public void o(Bundle outState) {}

  public void onDestroyView() {
    h();
    j();
  }

  /** onDestroyView under its shrunk name. */
  public void h() {}

  /** onDestroyView under the shrunk name the traced fragments override. */
  public void j() {}

  public void onDestroy() {
    k();
  }

  /** onDestroy under its shrunk name. */
  public void k() {}

  /** Fragment's own onDestroy work under its shrunk name, run by subclasses that override k (nothing here). */
  public final void aO() {}

  public void onDetach() {
    ad();
  }

  /** onDetach under its shrunk name. */
  public void ad() {}

  public void onHiddenChanged(boolean hidden) {}

  public boolean onOptionsItemSelected(MenuItem item) {
    return az(item);
  }

  /** onOptionsItemSelected under its shrunk name. */
  public boolean az(MenuItem item) {
    return false;
  }

  // ---- driven by FragmentManager ----

  /** Moves this fragment up or down, one step at a time, to the given state. */
  void moveToState(int target) {
    while (state < target) {
      switch (state) {
        case INITIALIZING:
          host = fragmentManager.host;
          parentFragment = fragmentManager.parent;
          if (childFragmentManager != null) {
            childFragmentManager.host = host;
          }
          onAttach((Context) host);
          state = ATTACHED;
          break;
        case ATTACHED:
          onCreate(savedFragmentState);
          lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
          state = CREATED;
          if (childFragmentManager != null) childFragmentManager.moveAllTo(CREATED);
          break;
        case CREATED:
          createView();
          onActivityCreated(savedFragmentState);
          onViewStateRestored(savedFragmentState);
          viewLifecycleEvent(Lifecycle.Event.ON_CREATE);
          savedFragmentState = null;
          state = VIEW_CREATED;
          if (childFragmentManager != null) childFragmentManager.moveAllTo(VIEW_CREATED);
          break;
        case VIEW_CREATED:
          onStart();
          lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
          viewLifecycleEvent(Lifecycle.Event.ON_START);
          state = STARTED;
          if (childFragmentManager != null) childFragmentManager.moveAllTo(STARTED);
          break;
        default:
          onResume();
          lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
          viewLifecycleEvent(Lifecycle.Event.ON_RESUME);
          state = RESUMED;
          if (childFragmentManager != null) childFragmentManager.moveAllTo(RESUMED);
          break;
      }
      stateChanged(true);
    }
    while (state > target) {
      if (childFragmentManager != null) childFragmentManager.moveAllTo(state - 1);
      switch (state) {
        case RESUMED:
          viewLifecycleEvent(Lifecycle.Event.ON_PAUSE);
          lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
          onPause();
          state = STARTED;
          break;
        case STARTED:
          viewLifecycleEvent(Lifecycle.Event.ON_STOP);
          lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
          onStop();
          state = VIEW_CREATED;
          break;
        case VIEW_CREATED:
          viewLifecycleEvent(Lifecycle.Event.ON_DESTROY);
          onDestroyView();
          viewLifecycleOwner = null;
          if (view != null && container != null) {
            container.removeView(view);
          }
          view = null;
          container = null;
          layoutInflater = null;
          state = CREATED;
          break;
        case CREATED:
          lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
          onDestroy();
          if (removing && viewModelStore != null) {
            viewModelStore.clear();
            viewModelStore = null;
          }
          state = ATTACHED;
          break;
        default:
          onDetach();
          host = null;
          parentFragment = null;
          childFragmentManager = null;
          lifecycle = new LifecycleRegistry(this);
          state = INITIALIZING;
          break;
      }
      stateChanged(false);
    }
  }

  /** Called after each step of moveToState; DialogFragment shows and hides its dialog here. */
  void stateChanged(boolean up) {}

  private void createView() {
    if (containerId != 0) {
      container = fragmentManager.findContainer(containerId);
      if (container == null) {
        throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
            + " for fragment " + this);
      }
    }
    viewLifecycleOwner = new ViewLifecycleOwner();
    View created = onCreateView(getLayoutInflater(), container, savedFragmentState);
    view = created;
    if (created == null) {
      viewLifecycleOwner = null;
    }
    if (created != null) {
      if (container != null) {
        container.addView(created);
      }
      if (hidden) {
        created.setVisibility(View.GONE);
      }
      onViewCreated(created, savedFragmentState);
    }
  }

  void setHidden(boolean hide) {
    if (hidden != hide) {
      hidden = hide;
      if (view != null) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
      }
      onHiddenChanged(hide);
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
        + (tag != null ? " tag=" + tag : "") + "}";
  }
}
