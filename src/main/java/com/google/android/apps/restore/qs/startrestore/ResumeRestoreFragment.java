/*
 * Hosts the screen that resumes a restore already in progress: on first creation it reads the
 * saved restore state and relaunches the matching USB, Wi-Fi or cloud flow through an
 * activity-result launcher. The peer that holds that state, the launchers and the logger is built
 * once in onAttach(Context). Because getPeer throws until then, attach must run before onCreate
 * and onCreateView. In onCreate a feature gate picks one of two launcher sets, and the saved
 * restore type picks which launcher fires and with what request. Most lifecycle overrides call
 * componentHolder.checkState() first and end a trace on both normal and failing exits.
 */
package com.google.android.apps.restore.qs.startrestore;
import unnamed.RestoreInfo;
import unnamed.FeatureGate;
import unnamed.TransferMessage;
import unnamed.NavRootStateMessage;
import unnamed.ComponentStateHolder;
import unnamed.ComponentContextHost;
import unnamed.PairState;
import unnamed.ProductSurfaces;
import unnamed.ComponentObserver;
import unnamed.ThreadChecks;
import unnamed.HiltFragmentComponentManager;
import unnamed.Tracing;
import unnamed.ComponentManager;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.HiltResumeRestoreFragment;

import com.google.android.apps.restore.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import unnamed.CloudRestoreNode;
import unnamed.ActivityComponent2;
import unnamed.AppComponent;
import unnamed.Checks;
import unnamed.CloudRestoreContract;
import unnamed.CloudRestoreRequest;
import unnamed.ComponentData;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ResumeUsbD2dRequest;
import unnamed.IdentifiersMessage;
import androidx.fragment.app.Fragment;
import unnamed.FragmentEntryPoint;
import unnamed.FragmentContextWrapper;
import unnamed.ComponentObserver;
import unnamed.HasComponentManager;
import unnamed.MultiD2dExtendedRequest;
import unnamed.MultiD2dExtendedContract;
import unnamed.RestoreMode3;
import unnamed.StartRestoreFragmentPeerKt;
import unnamed.CallbackDispatcher;
import unnamed.RestoreType;
import unnamed.SuggestedRestoreTypes;
import unnamed.ResumeRestoreFragmentPeer;
import unnamed.UsbD2dRestoreNode;
import unnamed.WifiD2dRestoreNode;
import unnamed.WifiD2dRequest2;
import unnamed.CloudRestoreRequest2;
import unnamed.SuwInfoMessage;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TraceUtils;
import unnamed.ConnectionType2;
import unnamed.UsbD2dRequest;
import unnamed.UsbD2dMigrateContract;
import unnamed.CallbackRegistry;
import unnamed.IntentUtils;
import unnamed.Preconditions;
import unnamed.RestoreMode;
import unnamed.RestoreState;
import unnamed.SourceDeviceInfo;

public final class ResumeRestoreFragment extends HiltResumeRestoreFragment
    implements ComponentStateHolder, ComponentContextHost, HasComponentManager {

  /**
   * Lifecycle handed out by getLifecycle in place of the superclass one; onAttach(Context)
   * registers a ComponentObserver on the superclass lifecycle that is given both componentHolder
   * and this registry.
   */
  private final LifecycleRegistry callbacks = new LifecycleRegistry(this);
  /**
   * Holds the component state: getComponentState reads componentState, setComponentState writes
   * only pendingState, and restoreComponentState delegates to its restore method.
   */
  private final PairState componentHolder = new PairState(this);
  /**
   * Cached wrapper built by getContext on the first call that sees a non-null base context; it is
   * never cleared.
   */
  private Context wrappedContext;
  /**
   * Set by onDestroy once super.onDestroy returns; after that getPeer throws and onAttach(Context)
   * refuses a second attach.
   */
  private boolean destroyed;
  /**
   * Null until the first onAttach(Context) builds it; it is never replaced afterwards, because
   * that build sits behind a null check.
   */
  private ResumeRestoreFragmentPeer peer;

  /**
   * Must be constructed on the main thread; ThreadChecks.ensureMainThread enforces this before any
   * other setup.
   */
  @Deprecated
  public ResumeRestoreFragment() {
    ThreadChecks.ensureMainThread();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs before the try, so an exception from checkState skips the trace cleanup below.
    componentHolder.checkState();
    View view;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      // Called only for its guards: it throws if the fragment was never attached through
      // onAttach(Context) or is already destroyed. The returned peer is not used here.
      getPeer();
      // With attachToRoot false the inflated view is returned unparented, and the fragment
      // machinery adds it to the container.
      view = inflater.inflate(R.layout.resume_restore_fragment, container, /* attachToRoot= */ false);
    } catch (Throwable e) {
      try {
        TraceUtils.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceUtils.endTrace();
    return view;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return this.callbacks;
  }

  /**
   * Unlike the Context overload, this overload only forwards to super and closes the trace; it
   * does not create the peer.
   */
  @Override
  public final void onAttach(Activity activity) {
    componentHolder.checkState();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceUtils.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceUtils.endTrace();
  }

  /**
   * The cast fails with ClassCastException if componentHolder stores something other than
   * ComponentData.
   */
  @Override
  public final ComponentData getComponentState() {
    return (ComponentData) this.componentHolder.componentState;
  }

  @Override
  public final Locale getLocale() {
    return ProductSurfaces.resolveLocale(this);
  }

  @Override
  public final void restoreComponentState(ComponentData component, boolean verifyAssociation) {
    this.componentHolder.restore(component, verifyAssociation);
  }

  @Override
  public final void setComponentState(ComponentData component) {
    this.componentHolder.pendingState = component;
  }

  /**
   * Arguments may be set once, or set again with the very same Bundle instance (reference
   * comparison); passing a different Bundle after the first fails the check before super is
   * reached.
   */
  @Override
  public final void setArguments(Bundle args) {
    Bundle arguments = this.arguments;
    Checks.checkArgument(
        arguments == null || arguments == args,
        "Cannot overwrite fragment arguments. See - http://docs.example/fragment-peers#argument");
    super.setArguments(args);
  }

  @Override
  protected final HiltFragmentComponentManager createComponentManager() {
    return new HiltFragmentComponentManager(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    componentHolder.checkState();
    try {
      super.onCreate(savedInstanceState);
      // getPeer throws here if onAttach(Context) has not built the peer yet, so attach order
      // matters.
      ResumeRestoreFragmentPeer resumeRestoreFragmentPeer = getPeer();
      resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "onCreate", 65, "ResumeRestoreFragmentPeer.kt").log("onCreate");
      // The same gate is checked again inside each restore-type case, so the launcher set
      // registered here matches the one read below.
      FeatureGate permissionGate = resumeRestoreFragmentPeer.contractFlags;
      if (permissionGate.isContractsEnabled()) {
        resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "onCreate", 68, "ResumeRestoreFragmentPeer.kt").log("Using AOJ contracts to call APIs");
        Fragment fragment = resumeRestoreFragmentPeer.fragment;
        // Contract path: three launchers are registered, each with the peer and a distinct integer
        // passed to CallbackDispatcher. Only these three fields are filled on this path.
        resumeRestoreFragmentPeer.cloudRestoreApiStartContractLauncher = fragment.registerForActivityResult(new CloudRestoreNode(), new CallbackDispatcher(resumeRestoreFragmentPeer, 13));
        resumeRestoreFragmentPeer.usbD2dApiStartContractLauncher = fragment.registerForActivityResult(new UsbD2dRestoreNode(), new CallbackDispatcher(resumeRestoreFragmentPeer, 14));
        resumeRestoreFragmentPeer.wifiD2dApiResumeContractLauncher = fragment.registerForActivityResult(new WifiD2dRestoreNode(), new CallbackDispatcher(resumeRestoreFragmentPeer, 15));
      } else {
        // Legacy path: fills the three other launcher fields with the singleton contracts, so the
        // contract-path fields stay unset and the reverse holds too.
        Fragment fragment2 = resumeRestoreFragmentPeer.fragment;
        resumeRestoreFragmentPeer.cloudRestoreApiResumeContractLauncher = fragment2.registerForActivityResult(CloudRestoreContract.INSTANCE, new CallbackDispatcher(resumeRestoreFragmentPeer, 16));
        resumeRestoreFragmentPeer.legacyUsbD2dApiResumeContractLauncher = fragment2.registerForActivityResult(UsbD2dMigrateContract.INSTANCE, new CallbackDispatcher(resumeRestoreFragmentPeer, 17));
        resumeRestoreFragmentPeer.legacyWifiD2dApiStartContractLauncher = fragment2.registerForActivityResult(MultiD2dExtendedContract.INSTANCE, new CallbackDispatcher(resumeRestoreFragmentPeer, 18));
      }
      // A restore is relaunched only on a fresh creation; after recreation from saved state no
      // launch happens here.
      if (savedInstanceState == null) {
        NavRootStateMessage restoreState = resumeRestoreFragmentPeer.restoreState;
        // A missing restoreType message falls back to TransferMessage.defaultInstance, and its
        // progress number is mapped through RestoreType.forNumber. An unknown number yields null,
        // which becomes UNRECOGNIZED.
        RestoreType restoreType = RestoreType.forNumber((restoreState.restoreType == null ? TransferMessage.defaultInstance : restoreState.restoreType).progress);
        switch ((restoreType == null ? RestoreType.UNRECOGNIZED : restoreType).ordinal()) {
          // Any ordinal not handled below, including UNRECOGNIZED, only logs a warning and
          // launches nothing.
          default:
            resumeRestoreFragmentPeer.logger.warning().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "onCreate", 116, "ResumeRestoreFragmentPeer.kt").log("called when no restore in progress");
            break;
          // Ordinal 1 is logged as "androidUsbD2dFlow"; ordinal 3 below is the iOS variant and
          // differs only in one flag.
          case 1:
            resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "androidUsbD2dFlow", 168, "ResumeRestoreFragmentPeer.kt").log("androidUsbD2dFlow");
            if (permissionGate.isContractsEnabled()) {
              ActivityResultLauncher contractLauncher = resumeRestoreFragmentPeer.usbD2dApiStartContractLauncher;
              // A null launcher means the contract-path registration did not run; Checks.fail
              // receives the launcher name.
              if (contractLauncher == null) {
                Checks.fail("resumeUsbD2dRestoreApiContractLauncher");
                contractLauncher = null;
              }
              // A missing suwInfo is replaced by the default instance before being converted to a
              // setup state.
              SuwInfoMessage suwInfo = restoreState.suwInfo;
              if (suwInfo == null) {
                suwInfo = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo.getClass();
              // Android USB request: the third argument is false here and true in the iOS case.
              // The timestamp is read from suwInfo again, with the same default fallback.
              contractLauncher.launch(new ResumeUsbD2dRequest(StartRestoreFragmentPeerKt.toSetupState(suwInfo), Boolean.valueOf(true), Boolean.valueOf(false), Long.valueOf((restoreState.suwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : restoreState.suwInfo).timestamp)));
            } else {
              // Legacy path reads its launcher through the peer's getter rather than the field.
              ActivityResultLauncher contractLauncher2 = resumeRestoreFragmentPeer.getLegacyUsbD2dApiResumeContractLauncher();
              SuwInfoMessage suwInfo2 = restoreState.suwInfo;
              if (suwInfo2 == null) {
                suwInfo2 = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo2.getClass();
              // Legacy USB request passes false here; the iOS case passes true.
              contractLauncher2.launch(new UsbD2dRequest(suwInfo2, false));
            }
            break;
          case 3:
            resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "iosUsbD2dFlow", 186, "ResumeRestoreFragmentPeer.kt").log("iosUsbD2dFlow");
            if (permissionGate.isContractsEnabled()) {
              ActivityResultLauncher contractLauncher3 = resumeRestoreFragmentPeer.usbD2dApiStartContractLauncher;
              if (contractLauncher3 == null) {
                Checks.fail("resumeUsbD2dRestoreApiContractLauncher");
                contractLauncher3 = null;
              }
              SuwInfoMessage suwInfo3 = restoreState.suwInfo;
              if (suwInfo3 == null) {
                suwInfo3 = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo3.getClass();
              // Same request shape as the Android USB case, but the third argument is true.
              contractLauncher3.launch(new ResumeUsbD2dRequest(StartRestoreFragmentPeerKt.toSetupState(suwInfo3), Boolean.valueOf(true), Boolean.valueOf(true), Long.valueOf((restoreState.suwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : restoreState.suwInfo).timestamp)));
            } else {
              ActivityResultLauncher contractLauncher4 = resumeRestoreFragmentPeer.getLegacyUsbD2dApiResumeContractLauncher();
              SuwInfoMessage suwInfo4 = restoreState.suwInfo;
              if (suwInfo4 == null) {
                suwInfo4 = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo4.getClass();
              // The legacy USB request flag is true for the iOS flow.
              contractLauncher4.launch(new UsbD2dRequest(suwInfo4, true));
            }
            break;
          case 2:
            resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "androidWifiD2dFlow", 204, "ResumeRestoreFragmentPeer.kt").log("androidWifiD2dFlow");
            // resolve is true when restoreHelper finds a non-null result for the Android Wi-Fi
            // type in this state; it is logged and sent on as hasFallbackFlow.
            boolean resolve = resumeRestoreFragmentPeer.restoreHelper.resolveRestoreType(restoreState, RestoreType.RESTORE_TYPE_ANDROID_WIFI) != null;
            resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "androidWifiD2dFlow", 208, "ResumeRestoreFragmentPeer.kt").logf("hasFallbackFlow=%s", Boolean.valueOf(resolve));
            if (permissionGate.isContractsEnabled()) {
              ActivityResultLauncher contractLauncher5 = resumeRestoreFragmentPeer.wifiD2dApiResumeContractLauncher;
              if (contractLauncher5 == null) {
                Checks.fail("resumeWifiD2dRestoreApiContractLauncher");
                contractLauncher5 = null;
              }
              SuwInfoMessage suwInfo5 = restoreState.suwInfo;
              if (suwInfo5 == null) {
                suwInfo5 = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo5.getClass();
              // Android Wi-Fi request: the fifth argument is false (true in the iOS case), the
              // sixth carries resolve, and the connection type is ConnectionType2.WIFI's value.
              contractLauncher5.launch(new WifiD2dRequest2(StartRestoreFragmentPeerKt.toSetupState(suwInfo5), null, Boolean.valueOf(true), false, Boolean.valueOf(false), Boolean.valueOf(resolve), null, Long.valueOf((restoreState.suwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : restoreState.suwInfo).timestamp), Integer.valueOf(ConnectionType2.WIFI.value), 74));
            } else {
              ActivityResultLauncher contractLauncher6 = resumeRestoreFragmentPeer.getLegacyWifiD2dApiStartContractLauncher();
              SuwInfoMessage suwInfo6 = restoreState.suwInfo;
              if (suwInfo6 == null) {
                suwInfo6 = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo6.getClass();
              // Legacy Wi-Fi request: the second argument is false for Android and true in the iOS
              // case, and the third is the fallback flag.
              contractLauncher6.launch(new MultiD2dExtendedRequest(suwInfo6, false, resolve));
            }
            break;
          case 4:
            resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "iosWifiD2dFlow", 228, "ResumeRestoreFragmentPeer.kt").log("iosWifiD2dFlow");
            // Same fallback lookup as the Android Wi-Fi case, but for RESTORE_TYPE_IOS_WIFI.
            boolean resolve2 = resumeRestoreFragmentPeer.restoreHelper.resolveRestoreType(restoreState, RestoreType.RESTORE_TYPE_IOS_WIFI) != null;
            resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "iosWifiD2dFlow", 231, "ResumeRestoreFragmentPeer.kt").logf("hasFallbackFlow=%s", Boolean.valueOf(resolve2));
            if (permissionGate.isContractsEnabled()) {
              ActivityResultLauncher contractLauncher7 = resumeRestoreFragmentPeer.wifiD2dApiResumeContractLauncher;
              if (contractLauncher7 == null) {
                Checks.fail("resumeWifiD2dRestoreApiContractLauncher");
                contractLauncher7 = null;
              }
              SuwInfoMessage suwInfo7 = restoreState.suwInfo;
              if (suwInfo7 == null) {
                suwInfo7 = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo7.getClass();
              // Identical to the Android Wi-Fi request except that the fifth argument is true.
              contractLauncher7.launch(new WifiD2dRequest2(StartRestoreFragmentPeerKt.toSetupState(suwInfo7), null, Boolean.valueOf(true), false, Boolean.valueOf(true), Boolean.valueOf(resolve2), null, Long.valueOf((restoreState.suwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : restoreState.suwInfo).timestamp), Integer.valueOf(ConnectionType2.WIFI.value), 74));
            } else {
              ActivityResultLauncher contractLauncher8 = resumeRestoreFragmentPeer.getLegacyWifiD2dApiStartContractLauncher();
              SuwInfoMessage suwInfo8 = restoreState.suwInfo;
              if (suwInfo8 == null) {
                suwInfo8 = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              suwInfo8.getClass();
              // Legacy iOS Wi-Fi request: the second argument is true, and the fallback flag comes
              // from the iOS lookup.
              contractLauncher8.launch(new MultiD2dExtendedRequest(suwInfo8, true, resolve2));
            }
            break;
          case 5:
            resumeRestoreFragmentPeer.logger.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "cloudRestoreFlow", 129, "ResumeRestoreFragmentPeer.kt").log("cloudRestoreFlow");
            // Restore-anytime sessions take their source id from the flow state.
            String sourceId;
            // Only a lifecycle number equal to RESTORE_ANYTIME sets sourceId here; any other value
            // leaves it null, which selects the fallback ids further down.
            if ((restoreState.suwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : restoreState.suwInfo).lifecycle == RestoreMode3.RESTORE_ANYTIME.number) {
              sourceId = (restoreState.restoreInfo == null ? RestoreInfo.DEFAULT_INSTANCE : restoreState.restoreInfo).deviceId_;
            } else {
              sourceId = null;
            }
            // Each level of restoreType → identity → deviceId falls back to a default instance, so
            // a missing message yields the default's deviceId rather than a null dereference.
            TransferMessage sourceDeviceInfo = restoreState.restoreType;
            IdentifiersMessage deviceIdentity = (sourceDeviceInfo == null ? TransferMessage.DEFAULT_INSTANCE : sourceDeviceInfo).identity;
            String androidIdHex = (deviceIdentity == null ? IdentifiersMessage.DEFAULT_INSTANCE : deviceIdentity).deviceId;
            // Stays 0 unless sourceId is null at launch time; a restore-anytime request therefore
            // carries androidId 0.
            long androidId = 0L;
            long parsedAndroidId;
            // An empty id becomes 0. Otherwise it is read as unsigned hex, e.g. "1a" gives
            // 26. Long.parseUnsignedLong throws NumberFormatException on non-hex text or on values
            // wider than 64 bits. Parsing happens even when a
            // restore-anytime source id is present, so a bad id fails that path too.
            if (androidIdHex.length() > 0) {
              parsedAndroidId = Long.parseUnsignedLong(androidIdHex, 16);
            } else {
              parsedAndroidId = 0L;
            }
            if (permissionGate.isContractsEnabled()) {
              ActivityResultLauncher cloudLauncher = resumeRestoreFragmentPeer.cloudRestoreApiStartContractLauncher;
              if (cloudLauncher == null) {
                Checks.fail("cloudRestoreApiContractLauncher");
                cloudLauncher = null;
              }
              SuwInfoMessage cloudSuwInfo = restoreState.suwInfo;
              if (cloudSuwInfo == null) {
                cloudSuwInfo = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              // The timestamp comes from the same suwInfo, or the default instance when suwInfo is
              // absent.
              long timestampMillis = (restoreState.suwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : restoreState.suwInfo).timestamp;
              // Without a restore-anytime source id, the source device's Android id and the resume info's id are used.
              if (sourceId == null) {
                androidId = parsedAndroidId;
              }
              // The label is taken from payload only when count is 1; otherwise the default
              // SuggestedRestoreTypes label is used. Example: with no restore-anytime id and
              // deviceId "1a", the request gets androidId 26 and this label as sourceId.
              if (sourceId == null) {
                sourceId = (restoreState.count == 1 ? (SuggestedRestoreTypes) restoreState.payload : SuggestedRestoreTypes.defaultInstance).sourceLabel;
              }
              // Contract cloud request: the setup state, androidId, sourceId, a true flag and the
              // timestamp.
              cloudLauncher.launch(new CloudRestoreRequest2(StartRestoreFragmentPeerKt.toSetupState(cloudSuwInfo), Long.valueOf(androidId), sourceId, Boolean.valueOf(true), Long.valueOf(timestampMillis)));
            } else {
              // The legacy cloud launcher is the one registered with CloudRestoreContract in the
              // else branch above.
              ActivityResultLauncher legacyCloudLauncher = resumeRestoreFragmentPeer.cloudRestoreApiResumeContractLauncher;
              if (legacyCloudLauncher == null) {
                Checks.fail("legacyCloudRestoreApiStartContractLauncher");
                legacyCloudLauncher = null;
              }
              SuwInfoMessage legacySuwInfo = restoreState.suwInfo;
              if (legacySuwInfo == null) {
                legacySuwInfo = SuwInfoMessage.DEFAULT_INSTANCE;
              }
              // Same fallback rule as the contract path: the parsed id and label apply only when
              // no restore-anytime source id was found.
              if (sourceId == null) {
                androidId = parsedAndroidId;
              }
              if (sourceId == null) {
                sourceId = (restoreState.count == 1 ? (SuggestedRestoreTypes) restoreState.payload : SuggestedRestoreTypes.defaultInstance).sourceLabel;
              }
              // The legacy request takes the SuwInfoMessage itself instead of a converted setup
              // state, and primitive values instead of boxed ones.
              legacyCloudLauncher.launch(new CloudRestoreRequest(legacySuwInfo, androidId, sourceId));
            }
            break;
        }
      }
    } catch (Throwable e) {
      try {
        TraceUtils.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceUtils.endTrace();
  }

  @Override
  public final void onAttach(Context context) {
    componentHolder.checkState();
    try {
      // Checked before super.onAttach, so a second attach after destruction fails without touching
      // the supertype.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Peer and lifecycle observer are created only on the first attach; a later attach before
      // destruction reuses them.
      if (this.peer == null) {
        Object component;
        try {
          TraceSection traceSection = Tracing.beginSection("CreateComponent");
          try {
            // The result of bD() is cast to FragmentEntryPoint. If the component does not
            // implement it, the ClassCastException is turned into the IllegalStateException below.
            // The trace section is closed on both paths.
            component = (FragmentEntryPoint) bD();
          } catch (Throwable e) {
            try {
              traceSection.close();
            } catch (Throwable suppressed) {
              e.addSuppressed(suppressed);
            }
            throw e;
          }
          traceSection.close();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        TraceSection traceSection2 = Tracing.beginSection("CreatePeer");
        try {
          // Both sub-components come from the entry point and supply the restore-type resolver and
          // the feature gate passed to the peer.
          ActivityComponent2 appModule = ((FragmentEntryPoint) component).moduleComponent;
          AppComponent applicationComponent = ((FragmentEntryPoint) component).applicationComponent;
          Object logger = ResumeRestoreFragmentPeer.logger;
          // Peer inputs: the state message, the fragment, the restore-type resolver used for the
          // Wi-Fi fallback lookup, and the gate that picks the launcher set.
          this.peer = new ResumeRestoreFragmentPeer(((FragmentEntryPoint) component).stateMessage(), ((FragmentEntryPoint) component).fragment, applicationComponent.restoreTypeResolver(), appModule.permissionGate());
        } catch (Throwable e) {
          try {
            traceSection2.close();
          } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
          }
          throw e;
        }
        // The CreatePeer section is closed before the observer is registered, so observer
        // registration is outside that section.
        traceSection2.close();
        // Added only alongside peer creation, so repeated attaches never register a second
        // observer.
        super.getLifecycle().addObserver(new ComponentObserver(this.componentHolder, this.callbacks));
      }
    } catch (Throwable e) {
      try {
        TraceUtils.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceUtils.endTrace();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    componentHolder.checkState();
    LayoutInflater inflater;
    try {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
      // The inflater is wrapped twice: first in the component manager's context wrapper, then in a
      // FragmentContextWrapper around that wrapped inflater. Views inflated through it see the
      // outer wrapper.
      LayoutInflater wrappedInflater = baseLayoutInflater.cloneInContext(ComponentManager.createContextWrapper(baseLayoutInflater, this));
      inflater = wrappedInflater.cloneInContext(new FragmentContextWrapper(this, wrappedInflater));
    } catch (Throwable e) {
      try {
        TraceUtils.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceUtils.endTrace();
    return inflater;
  }

  /**
   * Throws if called before onAttach(Context) created the peer or after onDestroy completed;
   * otherwise it returns the single peer instance.
   */
  public final ResumeRestoreFragmentPeer getPeer() {
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return this.peer;
  }

  @Override
  public final void onDestroy() {
    // The span is opened through componentHolder before super.onDestroy and closed on both exits.
    TraceToken traceToken = componentHolder.openFinalSpan();
    try {
      super.onDestroy();
      // Set only if super.onDestroy returns normally; if it throws, destroyed stays false.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        traceToken.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    traceToken.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no base context. Otherwise the wrapper built around the
    // first non-null base context is reused on later calls.
    if (super.getContext() != null) {
      if (wrappedContext == null) {
        wrappedContext = new FragmentContextWrapper(this, super.getContext());
      }
      return wrappedContext;
    }
    return null;
  }
}
