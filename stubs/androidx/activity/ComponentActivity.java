// Stand-in for androidx.activity.ComponentActivity: an Activity with a Lifecycle, a ViewModelStore, activity-result
// launchers and a back-press dispatcher. Q is getDefaultViewModelProviderFactory under the shrunk name part of the code overrides.
package androidx.activity;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import java.util.HashMap;
import java.util.Map;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {
  private static final int FIRST_REQUEST_CODE = 0xF000;

  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
  private ViewModelStore viewModelStore;
  private final Map<Integer, Registration<?, ?>> registrations = new HashMap<>();
  private int nextRequestCode = FIRST_REQUEST_CODE;
  private final java.util.List<unnamed.Injector> contextListeners = new java.util.ArrayList<>();
  private boolean contextAvailable;
  private final unnamed.SavedStateController savedStateRegistryController = new unnamed.SavedStateController();
  /** guess: the activity's event owner, both dispatcher and event (LifecycleStepRunner case 1, which no activity runs); none is set on this host. */
  public final unnamed.InstanceWrapper owner = new unnamed.InstanceWrapper(null, null);
  /** The activity's result registrations (restored by LifecycleStepRunner case 2). */
  public final unnamed.ActivityResultRegistry activityResultRegistry = new unnamed.ActivityResultRegistry();
  private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

  public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return onBackPressedDispatcher;
  }

  /** Back goes to the callbacks added to the dispatcher, else to the Activity's default. */
  @Override
  public void onBackPressed() {
    onBackPressedDispatcher.onBackPressed();
  }

  public final unnamed.SavedStateController getSavedStateRegistryController() {
    return savedStateRegistryController;
  }

  public final androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
    return savedStateRegistryController.registry;
  }

  private static final class Registration<I, O> {
    final ActivityResultContract<I, O> contract;
    final ActivityResultCallback<? super O> callback;

    Registration(ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
      this.contract = contract;
      this.callback = callback;
    }

    void deliver(int resultCode, Intent data) {
      callback.onActivityResult(contract.parseResult(resultCode, data));
    }
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    if (viewModelStore == null) {
      Object kept = getLastNonConfigurationInstance();
      viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
    }
    return viewModelStore;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Q();
  }

  /** Hands the starting intent's extras to the ViewModels made for this activity. */
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    MutableCreationExtras extras = new MutableCreationExtras();
    if (getIntent() != null && getIntent().getExtras() != null) {
      extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getIntent().getExtras());
    }
    return extras;
  }

  /** getViewModelStore under the shrunk name that part of the code calls. */
  public ViewModelStore R() {
    return getViewModelStore();
  }

  /** getDefaultViewModelCreationExtras under the shrunk name that part of the code calls. */
  public CreationExtras S() {
    return getDefaultViewModelCreationExtras();
  }

  /**
   * getDefaultViewModelProviderFactory under the shrunk name part of the code overrides: makes
   * ViewModels through their no-argument (or, for an AndroidViewModel, Application) constructors
   * unless a subclass says otherwise.
   */
  public androidx.lifecycle.ViewModelProvider.Factory Q() {
    ViewModelProvider.Factory plain = new ViewModelProvider.AndroidViewModelFactory(getApplication());
    return new androidx.lifecycle.ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return plain.create(modelClass);
      }
    };
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    return viewModelStore;
  }

  public <I, O> ActivityResultLauncher<I> registerForActivityResult(
      ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
    final int requestCode = nextRequestCode++;
    registrations.put(requestCode, new Registration<>(contract, callback));
    return new ActivityResultLauncher<I>() {
      @Override
      public void launch(I input) {
        startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
      }

      @Override
      public void unregister() {
        registrations.remove(requestCode);
      }
    };
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Registration<?, ?> registration = registrations.get(requestCode);
    if (registration != null) {
      registration.deliver(resultCode, data);
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * addOnContextAvailableListener (the listener type is the code's unnamed.Injector): the listener runs when onCreate
   * starts, before the subclass's own onCreate code, or at once when the activity already has its context.
   */
  public final void addOnContextAvailableListener(unnamed.Injector listener) {
    if (contextAvailable) {
      listener.inject();
    } else {
      contextListeners.add(listener);
    }
  }

  /** addOnContextAvailableListener under the other names that the code calls it by. */
  public final void addContextListener(unnamed.Injector listener) {
    addOnContextAvailableListener(listener);
  }

  public final void addOnContextReadyListener(unnamed.Injector listener) {
    addOnContextAvailableListener(listener);
  }

  public final void addContextReadyListener(unnamed.Injector listener) {
    addOnContextAvailableListener(listener);
  }

  public final void addContextAvailableListener(unnamed.Injector listener) {
    addOnContextAvailableListener(listener);
  }

  public final void addActivityListener(unnamed.Injector listener) {
    addOnContextAvailableListener(listener);
  }

  public final void ct(unnamed.Injector listener) {
    addOnContextAvailableListener(listener);
  }

  public final void addListener(unnamed.Injector listener) {
    addOnContextAvailableListener(listener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    contextAvailable = true;
    for (unnamed.Injector listener : new java.util.ArrayList<>(contextListeners)) {
      listener.inject();
    }
    super.onCreate(savedInstanceState);
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }

  @Override
  protected void onPause() {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    if (viewModelStore != null && !isChangingConfigurations()) {
      viewModelStore.clear();
    }
    super.onDestroy();
  }
}
