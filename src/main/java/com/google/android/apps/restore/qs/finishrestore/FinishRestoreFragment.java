/*
 * Shows the end-of-restore screen and, the first time its view is created, sends the user on to
 * the matching next step. onAttach(Context) builds the peer once from the injected component,
 * onCreate registers the two activity-result launchers on that peer, and onViewCreated reads the
 * restore type from the peer's arguments. That type picks either a USB or Wi-Fi device-to-device
 * finish contract launch, or navigation to one destination. Each callback from onAttach to
 * onCreateView wraps its body in tracer.startTrace and Tracing.endTrace, and the peer can only be
 * reached through ensureContext between attach and destroy.
 */
package com.google.android.apps.restore.qs.finishrestore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import unnamed.AppUtils;
import unnamed.ComponentHolder;
import unnamed.ComponentHolder2;
import unnamed.ComponentManager;
import unnamed.ErrorMessages;
import unnamed.ComponentContextHost;
import unnamed.ThreadChecks;
import unnamed.PairState;
import unnamed.ComponentObserver;
import unnamed.ComponentData;
import unnamed.CloseableHandle;
import unnamed.FinishRestoreFragmentPeer;
import unnamed.ConsentStateStore;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CallbackDispatcher;
import unnamed.FragmentEntryPoint;
import unnamed.FragmentContextWrapper;
import unnamed.HiltFinishRestoreFragment;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.LogRecord;
import unnamed.LogSiteFactory;
import unnamed.NavArgs;
import unnamed.NavController;
import unnamed.TransferMessage;
import unnamed.RestoreType;
import unnamed.SuwInfoMessage;
import unnamed.ComponentStateHolder;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.UsbD2dMigrateContract;
import unnamed.UsbD2dRequest;
import unnamed.MultiD2dContract;
import unnamed.MultiD2dRequest;
import unnamed.RestoreStatusInfo;
import unnamed.TraceContext;

/** The screen shown to users when they are done with restoring their phone.
 */
public final class FinishRestoreFragment extends HiltFinishRestoreFragment implements ComponentHolder2, ComponentContextHost, ComponentStateHolder
 {
  /**
   * Set once by onAttach(Context) while null and read only through ensureContext, so it survives
   * repeated attaches of the same instance.
   */
  private FinishRestoreFragmentPeer peer;
  /**
   * Created lazily by getContext and then reused; nothing here resets it.
   */
  private Context wrappedContext;
  /**
   * Set by onDestroy; after that ensureContext and onAttach(Context) both throw.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle in place of the fragment's own lifecycle; onAttach hands it to the
   * ComponentObserver added there.
   */
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Opens a trace for each lifecycle callback and holds the parent, pending and current component
   * state used by the ComponentStateHolder methods.
   */
  private final PairState tracer = new PairState(this);

  @Deprecated
  public FinishRestoreFragment() {
    // Construction must happen on the main thread; the check throws otherwise.
    ThreadChecks.ensureMainThread();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.startTrace();
    View inflate;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      // Called only for its checks, so inflating a view before attach or after destroy fails with
      // IllegalStateException; the returned peer is unused.
      ensureContext();
      // getClass on a null reference throws NullPointerException, so this line serves as a null
      // check on the inflater.
      inflater.getClass();
      // attachToRoot is false because the fragment machinery adds the returned view to the
      // container itself.
      inflate = inflater.inflate(2131558548, container, false);
    } catch (Throwable error) {
      try {
        Tracing.endTrace();
      } catch (Throwable closeError) {
        ErrorMessages.addSuppressed(error, closeError);
      }
      throw error;
    }
    // On success the trace ends only after inflation, so the whole body is inside it.
    Tracing.endTrace();
    return inflate;
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.startTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable error) {
      try {
        Tracing.endTrace();
      } catch (Throwable closeError) {
        ErrorMessages.addSuppressed(error, closeError);
      }
      throw error;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.startTrace();
    try {
      view.getClass();
      FinishRestoreFragmentPeer peerVar = ensureContext();
      view.getClass();
      // With saved state the fragment is being recreated, so nothing is launched or navigated
      // again; results of a launch made earlier still arrive through the launchers registered in
      // onCreate.
      if (savedInstanceState == null) {
        // A missing message falls back to the default instance, whose progress field then selects
        // the branch.
        TransferMessage restoreStatusInfo = peerVar.restoreArgs.restoreType;
        if (restoreStatusInfo == null) {
          restoreStatusInfo = TransferMessage.defaultInstance;
        }
        // The progress number maps to a RestoreType; an unknown number gives null, replaced by
        // UNRECOGNIZED. The switch below goes by ordinal, not by number, so reordering the enum's
        // constants changes which branch runs.
        RestoreType restoreType = RestoreType.forNumber(restoreStatusInfo.progress);
        if (restoreType == null) {
          restoreType = RestoreType.UNRECOGNIZED;
        }
        switch (restoreType.ordinal()) {
          case 1:
            ((LogRecord) FinishRestoreFragmentPeer.LOGGER.newRecord()).withLogSite(LogSiteFactory.create("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer", "androidUsbD2dFlow", 113, "FinishRestoreFragmentPeer.kt")).log("androidUsbD2dFlow");
            // A missing setup-wizard info becomes the default instance, so the request is never
            // built with null.
            SuwInfoMessage suwInfo = peerVar.restoreArgs.suwInfo;
            if (suwInfo == null) {
              suwInfo = SuwInfoMessage.DEFAULT_INSTANCE;
            }
            // Uses the launcher registered in onCreate, which runs before onViewCreated; false is
            // the flag that separates this branch from case 3.
            peerVar.getLegacyUsbD2dApiFinishContractLauncher().launch(new UsbD2dRequest(suwInfo, false));
            break;
          case 2:
            ((LogRecord) FinishRestoreFragmentPeer.LOGGER.newRecord()).withLogSite(LogSiteFactory.create("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer", "androidWifiD2dFlow", 127, "FinishRestoreFragmentPeer.kt")).log("androidWifiD2dFlow");
            SuwInfoMessage suwInfo2 = peerVar.restoreArgs.suwInfo;
            if (suwInfo2 == null) {
              suwInfo2 = SuwInfoMessage.DEFAULT_INSTANCE;
            }
            peerVar.getLegacyWifiD2dApiFinishContractLauncher().launch(new MultiD2dRequest(suwInfo2, false));
            break;
          case 3:
            ((LogRecord) FinishRestoreFragmentPeer.LOGGER.newRecord()).withLogSite(LogSiteFactory.create("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer", "iosUsbD2dFlow", 120, "FinishRestoreFragmentPeer.kt")).log("iosUsbD2dFlow");
            SuwInfoMessage suwInfo3 = peerVar.restoreArgs.suwInfo;
            if (suwInfo3 == null) {
              suwInfo3 = SuwInfoMessage.DEFAULT_INSTANCE;
            }
            // Same USB launcher as case 1, but with the flag true.
            peerVar.getLegacyUsbD2dApiFinishContractLauncher().launch(new UsbD2dRequest(suwInfo3, true));
            break;
          case 4:
            ((LogRecord) FinishRestoreFragmentPeer.LOGGER.newRecord()).withLogSite(LogSiteFactory.create("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer", "iosWifiD2dFlow", 134, "FinishRestoreFragmentPeer.kt")).log("iosWifiD2dFlow");
            SuwInfoMessage suwInfo4 = peerVar.restoreArgs.suwInfo;
            if (suwInfo4 == null) {
              suwInfo4 = SuwInfoMessage.DEFAULT_INSTANCE;
            }
            // Same Wi-Fi launcher as case 2, but with the flag true.
            peerVar.getLegacyWifiD2dApiFinishContractLauncher().launch(new MultiD2dRequest(suwInfo4, true));
            break;
          // This case and the default go to the same destination with the same arguments. Only the
          // log line differs. The destination (FinishSetupFragment) takes the flow state as its proto argument.
          case 5:
            ((LogRecord) FinishRestoreFragmentPeer.LOGGER.newRecord()).withLogSite(LogSiteFactory.create("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer", "cloudRestoreFlow", 102, "FinishRestoreFragmentPeer.kt")).log("cloudRestoreFlow");
            // The navigator is obtained for the peer's fragment, not through an activity.
            NavController navController = peerVar.intentSource.forFragment(peerVar.fragment);
            SuwInfoMessage suwInfo5 = peerVar.restoreArgs.suwInfo;
            if (suwInfo5 == null) {
              suwInfo5 = SuwInfoMessage.DEFAULT_INSTANCE;
            }
            // The whole restore argument message is passed on, not only its setup-wizard info.
            navController.navigateWithArgs(2131362129, peerVar.restoreArgs);
            break;
          default:
            ((LogRecord) FinishRestoreFragmentPeer.LOGGER.newRecord()).withLogSite(LogSiteFactory.create("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer", "setUpAsNewFlow", 91, "FinishRestoreFragmentPeer.kt")).log("setUpAsNewFlow");
            NavController navController2 = peerVar.intentSource.forFragment(peerVar.fragment);
            SuwInfoMessage suwInfo6 = peerVar.restoreArgs.suwInfo;
            if (suwInfo6 == null) {
              suwInfo6 = SuwInfoMessage.DEFAULT_INSTANCE;
            }
            navController2.navigateWithArgs(2131362129, peerVar.restoreArgs);
            break;
        }
      }
    } catch (Throwable error) {
      try {
        Tracing.endTrace();
      } catch (Throwable closeError) {
        ErrorMessages.addSuppressed(error, closeError);
      }
      throw error;
    }
    Tracing.endTrace();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.startTrace();
    LayoutInflater onGetLayoutInflater;
    try {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloned twice: first with the component manager's context wrapper, then with a
      // FragmentContextWrapper around that result, so inflated views see both layers.
      LayoutInflater wrappedInflater = localInflater.cloneInContext(ComponentManager.createContextWrapper(localInflater, this));
      onGetLayoutInflater = wrappedInflater.cloneInContext(new FragmentContextWrapper(this, wrappedInflater));
    } catch (Throwable error) {
      try {
        Tracing.endTrace();
      } catch (Throwable closeError) {
        ErrorMessages.addSuppressed(error, closeError);
      }
      throw error;
    }
    Tracing.endTrace();
    return onGetLayoutInflater;
  }

  /**
   * Guards every access to the peer: it throws before onAttach(Context) has built it and after
   * onDestroy has set destroyed.
   */
  public final FinishRestoreFragmentPeer ensureContext() {
    FinishRestoreFragmentPeer peerVar = this.peer;
    if (peerVar == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (!this.destroyed) {
      return peerVar;
    } else {
      throw new IllegalStateException("peer() called after destroyed.");
    }
  }

  @Override
  public final void onAttach(Context context) {
    tracer.startTrace();
    try {
      // A destroyed instance is never reattached; the message says to create a new instance
      // instead.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Only the first attach builds the peer and adds the observer, so reattaching neither
      // replaces the peer nor adds a second observer.
      if (this.peer == null) {
        Object generatedComponent;
        try {
          // If the generated component is not the expected entry point, the ClassCastException is
          // turned into an IllegalStateException that keeps it as the cause.
          generatedComponent = (FragmentEntryPoint) generatedComponent();
        } catch (ClassCastException castError) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castError);
        }
        this.peer = new FinishRestoreFragmentPeer(((FragmentEntryPoint) generatedComponent).stateMessage(), ((FragmentEntryPoint) generatedComponent).fragment, ((FragmentEntryPoint) generatedComponent).moduleComponent.permissionGate(), ((FragmentEntryPoint) generatedComponent).appComponent.isFeatureEnabled(), (ConsentStateStore) ((FragmentEntryPoint) generatedComponent).appComponent.consentStateStoreProvider.get(), (CoroutineScope) ((FragmentEntryPoint) generatedComponent).appComponent.coroutineScopeProvider.get());
        // super.getLifecycle is used because this class's getLifecycle returns lifecycleRegistry;
        // the observer watches the fragment's real lifecycle and is given the tracer and the
        // registry.
        super.getLifecycle().addObserver(new ComponentObserver(this.tracer, this.lifecycleRegistry));
      }
    } catch (Throwable error) {
      try {
        Tracing.endTrace();
      } catch (Throwable closeError) {
        ErrorMessages.addSuppressed(error, closeError);
      }
      throw error;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.startTrace();
    try {
      super.onCreate(savedInstanceState);
      FinishRestoreFragmentPeer peerVar = ensureContext();
      ((LogRecord) FinishRestoreFragmentPeer.LOGGER.newRecord()).withLogSite(LogSiteFactory.create("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer", "onCreate", 48, "FinishRestoreFragmentPeer.kt")).log("onCreate");
      // Registering in onCreate, on every creation including recreation, lets a result started
      // before recreation reach the new instance.
      peerVar.legacyUsbD2dApiFinishContractLauncher = peerVar.fragment.registerForActivityResult(UsbD2dMigrateContract.INSTANCE, new CallbackDispatcher(peerVar, 11));
      peerVar.legacyWifiD2dApiFinishContractLauncher = peerVar.fragment.registerForActivityResult(MultiD2dContract.INSTANCE, new CallbackDispatcher(peerVar, 12));
    } catch (Throwable error) {
      try {
        Tracing.endTrace();
      } catch (Throwable closeError) {
        ErrorMessages.addSuppressed(error, closeError);
      }
      throw error;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onDestroy() {
    // Destroy uses its own scope from the tracer, closed on both the normal and the failing path.
    CloseableHandle scope = this.tracer.traceDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns, so if it throws, destroyed stays false.
      this.destroyed = true;
    } catch (Throwable error) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        ErrorMessages.addSuppressed(error, closeError);
      }
      throw error;
    }
    scope.close();
  }

  @Override
  public final Locale getLocale() {
    return AppUtils.getLocale(this);
  }

  @Override
  public final void restoreComponentState(ComponentData traceContext, boolean propagate) {
    // Hands the incoming state and its propagate flag to the tracer as its parent.
    this.tracer.setParent(traceContext, propagate);
  }

  // guess: kept as the tracer's pending state, as StartRestoreFragment keeps it on its holder
  @Override
  public final void setComponentState(ComponentData state) {
    this.tracer.pendingState = state;
  }

  @Override
  public final Context getContext() {
    // Returns null while no base context is attached, for example before onAttach.
    if (super.getContext() == null) {
      return null;
    }
    // Built on first use and cached; later calls return the same wrapper even if the base context
    // has changed since.
    if (this.wrappedContext == null) {
      this.wrappedContext = new FragmentContextWrapper(this, super.getContext());
    }
    return this.wrappedContext;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    // Callers get the registry, not the fragment's built-in lifecycle.
    return this.lifecycleRegistry;
  }

  @Override
  public final ComponentData getComponentState() {
    // Reads the tracer's current state, cast to ComponentData.
    return (ComponentData) this.tracer.currentState;
  }

  @Override
  protected final ComponentManager createComponentManager() {
    // Called by the framework base class to build the component manager bound to this fragment.
    return new ComponentManager(this);
  }
}
