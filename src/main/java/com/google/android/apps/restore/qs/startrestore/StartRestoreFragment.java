/*
 * Builds the first screen of a restore flow and hands its behavior to a StartRestoreFragmentPeer.
 * onAttach(Context) creates the peer once from the injected entry point, reading several device
 * flags and services. onCreate then optionally fills a pending restore event and stores four
 * result launchers on the peer; peer.featureGate chooses which four. onCreateView inflates the
 * layout, picks title, subheader and illustration from the decoded restore type, and wires two
 * footer buttons into the peer; onViewCreated binds the illustration view to the peer. Apart from
 * onDestroy, each callback calls componentHolder.enter() before its work and TraceScope.exit()
 * after it, on success and on failure alike, and getPeer rejects use before attach and after
 * onDestroy.
 */
package com.google.android.apps.restore.qs.startrestore;
import unnamed.HiltStartRestoreFragment;

import com.google.android.apps.restore.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.Locale;

import unnamed.ComponentStateHolder;
import unnamed.ComponentContextHost;
import unnamed.HasComponentManager;
import unnamed.PairState;
import unnamed.ComponentData;
import unnamed.ProductSurfaces;
import unnamed.ComponentObserver;
import unnamed.ThreadChecks;
import unnamed.HiltFragmentComponentManager;
import unnamed.GeneratedComponents;
import unnamed.TracedComponentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.core.content.ContextCompat;
import kotlin.collections.ArraysKt;
import unnamed.FragmentContextWrapper;
import unnamed.ActivityComponent2;
import unnamed.AppComponent;
import unnamed.ContentGateway;
import unnamed.BackgroundExecutor;
import unnamed.BackupManifestParser;
import unnamed.Checks;
import unnamed.ActivityLauncher;
import unnamed.ConsentStateStore;
import unnamed.FeatureGate;
import unnamed.CloudRestoreNode;
import unnamed.CloudRestoreContract;
import unnamed.ComponentContextWrapper;
import unnamed.NavEntryState;
import unnamed.TransferMessage;
import unnamed.DeviceInfo2;
import unnamed.HintListHelper;
import unnamed.ErrorReporter2;
import unnamed.OsMigrationConfig;
import unnamed.MigrationLogBuilder;
import unnamed.ErrorReporter;
import unnamed.FeatureFlags2;
import unnamed.DeviceSettingsClient;
import unnamed.AppScope;
import unnamed.RestoreFlagConfig;
import unnamed.FooterBar;
import unnamed.FooterButtonBuilder;
import androidx.fragment.app.Fragment;
import unnamed.PeerEvent;
import unnamed.FragmentEntryPoint;
import unnamed.RetryFlagsHolder;
import unnamed.RestoreSummaryManager;
import unnamed.PostSetupStableEnvironmentRefresher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.MatchPredicate;
import unnamed.MessageBuilder;
import unnamed.NavRootStateMessage;
import unnamed.HashUtil;
import unnamed.ActionClickListener2;
import unnamed.PeerEventHandler;
import unnamed.OptInPeer;
import unnamed.PeerEventSource;
import unnamed.CallbackDispatcher;
import unnamed.ContractResultCallback;
import unnamed.Provider;
import unnamed.Pair2;
import unnamed.ResourceProvider;
import unnamed.RestoreEvent;
import unnamed.RestoreFlags;
import unnamed.PreArchivingHolder;
import unnamed.CollectionUtils2;
import unnamed.RestoreTypeResolver;
import unnamed.WifiD2dRestoreNode;
import unnamed.D2dRestoreNode;
import unnamed.StartRestoreFragmentPeer;
import unnamed.StringResources;
import unnamed.SuwInfoMessage;
import unnamed.SwitchFunction;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TracedClickListener;
import unnamed.Tracing;
import unnamed.UsbD2dFallbackContract;
import unnamed.UsbD2dMigrateContract;
import unnamed.ViewEventBinder;
import unnamed.MultiD2dExtendedContract;
import unnamed.UsbD2dRestoreNode;
import unnamed.CallbackRegistry;
import unnamed.ComponentManagerOwner;
import unnamed.DeviceInfo;
import unnamed.FlagSnapshot;
import unnamed.PeerComponent;
import unnamed.TaskConfig;
import unnamed.Traces;
import unnamed.WifiD2dContract;

/** QS restore starting fragment. */
public final class StartRestoreFragment extends HiltStartRestoreFragment
    implements ComponentStateHolder, ComponentContextHost, HasComponentManager, PeerEventSource {

  /**
   * Built only in onAttach(Context), and only while null, so one peer serves the fragment's whole
   * life; read through getPeer, which guards it.
   */
  private StartRestoreFragmentPeer peer;
  /**
   * Cached wrapper handed out by getContext; built from the first non-null base context and reused
   * afterwards.
   */
  private Context context;
  
  /**
   * Set at the end of onDestroy; from then on getPeer throws and onAttach refuses to attach this
   * instance again.
   */
  private boolean destroyed;
  
  /**
   * Returned by getLifecycle in place of the inherited lifecycle; onAttach connects it to the
   * superclass lifecycle through a ComponentObserver together with componentHolder.
   */
  private final LifecycleRegistry lifecycleRegistry;

  /**
   * Holds this fragment's component state (componentState and pendingState) and is the object each
   * callback enters before its work.
   */
  private final PairState componentHolder = new PairState(this);
  
  /**
   * Only consulted by getEventHandler, which looks up a handler per event key.
   */
  private final OptInPeer peerComponent;

  @Deprecated
  public StartRestoreFragment() {
    this.lifecycleRegistry = new LifecycleRegistry(this);
    this.peerComponent = new OptInPeer((char[]) null, (char[]) null);
    // Construction is checked to be on the main thread.
    ThreadChecks.ensureMainThread();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    componentHolder.enter();
    View view;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      // Throws unless onAttach(Context) has already built the peer and onDestroy has not run.
      StartRestoreFragmentPeer peer = getPeer();
      LayoutInflater layoutInflater = inflater;
      ViewGroup viewGroup = container;
      layoutInflater.getClass();
      // attachToRoot is false: the container only supplies layout parameters, and the fragment
      // framework adds the returned view itself.
      view = layoutInflater.inflate(R.layout.start_restore_fragment, viewGroup, false);
      // The same featureGate decides in onCreate which launcher set is registered, so view setup
      // and launcher choice follow one switch.
      if (peer.featureGate.isEnabled()) {
        view.getClass();
        ((GlifLayout) view).g(peer.contractFactory.newSpecLoader(203325));
      }
      view.getClass();
      NavRootStateMessage restoreState = peer.restoreSettings;
      TransferMessage deviceInfo = restoreState.restoreType;
      // An unset restoreType is read as the default instance, so decoding always has a message to
      // work on.
      if (deviceInfo == null) {
        deviceInfo = TransferMessage.DEFAULT_INSTANCE;
      }
      int pageSize = HashUtil.decodeSourceNumber(deviceInfo.bytes);
      // A decoded 0 is treated as 1, which lands in the default branch below.
      if (pageSize == 0) {
        pageSize = 1;
      }
      // Title and description text depend on the restore type.
      int titleText;
      int subHeaderText;
      // Branches on pageSize - 2: a decoded 3 gives case 1; 4 or 5 give cases 2 and 3; 0 (remapped
      // to 1), 1, 2 and anything above 5 fall to the default pair.
      switch (pageSize - 2) {
        case 1:
          titleText = 2131952277;
          subHeaderText = 2131952274;
          break;
        case 2:
        case 3:
          titleText = 2131952276;
          // For these two types the subheader also depends on PreArchivingHolder, while the title
          // stays the same.
          subHeaderText = PreArchivingHolder.isShowTextForPreArchiving() ? 2131952273 : 2131952272;
          break;
        default:
          titleText = 2131952275;
          subHeaderText = 2131952271;
          break;
      }
      Pair2 pair = new Pair2(Integer.valueOf(titleText), Integer.valueOf(subHeaderText));
      GlifLayout glifLayout = (GlifLayout) view;
      glifLayout.x(((Number) pair.first).intValue());
      glifLayout.v(((Number) pair.second).intValue());
      LottieAnimationView lottieView = (LottieAnimationView) view.findViewById(R.id.start_restore_animation);
      // With a static image the drawable replaces the animation, and the animation file,
      // settingsStore and the tips are all skipped.
      if (peer.useStaticImage()) {
        lottieView.setImageDrawable(
            ContextCompat.getDrawable(peer.host.requireContext(), R.drawable.qp_remote_empty_illustration));
      } else {
        // Precedence: the tips animation wins over alternateAnimation, which wins over restore
        // type 3; anything else keeps the default id set here.
        int backupIllustrationId = 2131886132;
        if (peer.useTipsAnimation()) {
          backupIllustrationId = 2131886131;
        } else {
          boolean z = peer.alternateAnimation;
          if (z) {
            backupIllustrationId = 2131886130;
          } else {
            TransferMessage deviceInfo2 = restoreState.restoreType;
            if (deviceInfo2 == null) {
              deviceInfo2 = TransferMessage.DEFAULT_INSTANCE;
            }
            // Decodes again without the 0-to-1 remap; a 0 still differs from 3, so the outcome
            // agrees with the switch above.
            if (HashUtil.decodeSourceNumber(deviceInfo2.bytes) == 3) {
              backupIllustrationId = 2131886133;
            }
          }
        }
        lottieView.f(backupIllustrationId);
        // Only the animated branch hands the view to settingsStore.
        peer.settingsStore.attach(lottieView);
        if (peer.useTipsAnimation()) {
          Context ctx = peer.host.requireContext();
          HintListHelper tips = peer.deviceInfo;
          // Tips come from the random_tips string array and are applied to the same animation
          // view, only when useTipsAnimation is true, which also selected the tips animation
          // above.
          String[] stringArray = ctx.getResources().getStringArray(R.array.random_tips);
          stringArray.getClass();
          tips.applyHints(ctx, lottieView, ArraysKt.asList(stringArray));
        }
      }
      // The inflated root must be a GlifLayout for these casts to succeed; both footer buttons go
      // on its FooterBar mixin.
      FooterBar partnerCustomizationLayout = glifLayout.getMixin(FooterBar.class);
      Fragment f = peer.host;
      FooterButtonBuilder buttonBuilder = new FooterButtonBuilder(f.requireContext());
      buttonBuilder.buttonType = 5;
      buttonBuilder.setText(2131952342);
      // peer.taskRunner is the trace scope that both TracedClickListeners run their clicks under.
      NavEntryState scope = peer.taskRunner;
      ActionClickListener2 primaryAction = new ActionClickListener2(peer, 7);
      // The primary and secondary buttons both route into the peer through ActionClickListener2,
      // distinguished only by their codes (7 and 8). The click listener tags each click with a
      // trace name.
      buttonBuilder.clickListener = new TracedClickListener(scope, "Primary clicked", primaryAction, 1);
      partnerCustomizationLayout.setPrimaryButton(buttonBuilder.build());
      FooterButtonBuilder buttonBuilder2 = new FooterButtonBuilder(f.requireContext());
      buttonBuilder2.buttonType = 7;
      SuwInfoMessage suwInfo = restoreState.suwInfo;
      if (suwInfo == null) {
        suwInfo = SuwInfoMessage.DEFAULT_INSTANCE;
      }
      // The secondary label depends on suwInfo.lifecycle, read from the default instance when
      // suwInfo is unset.
      buttonBuilder2.setText(StringResources.secondaryButtonText(suwInfo.lifecycle));
      ActionClickListener2 secondaryAction = new ActionClickListener2(peer, 8);
      buttonBuilder2.clickListener = new TracedClickListener(scope, "Secondary clicked", secondaryAction, 1);
      partnerCustomizationLayout.setSecondaryButton(buttonBuilder2.build());
    } catch (Throwable th) {
      try {
        // A failure while closing the scope is attached as suppressed, so the original throwable
        // is the one that propagates.
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
    return view;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public final void onAttach(Activity activity) {
    componentHolder.enter();
    try {
      super.onAttach(activity);
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  @Override
  public final ComponentData getComponentState() {
    // Returns whatever componentState the holder currently has, cast to ComponentData.
    return (ComponentData) componentHolder.componentState;
  }

  @Override
  public final Locale getLocale() {
    return ProductSurfaces.resolveLocale(this);
  }

  @Override
  public final void restoreComponentState(ComponentData component, boolean attachingChildrenToThis) {
    // Delegates to the holder, passing along whether children are being attached to this fragment.
    this.componentHolder.restore(component, attachingChildrenToThis);
  }

  @Override
  public final void setComponentState(ComponentData component) {
    // Only stores the value as pendingState; getComponentState keeps returning componentState.
    this.componentHolder.pendingState = component;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    componentHolder.enter();
    try {
      ViewEventBinder binder = Tracing.viewEvents(this);
      // target must be set before bind, since the view lookup goes through binder.target.
      binder.target = view;
      StartRestoreFragmentPeer peer = getPeer();
      // Taps on the animation view reach the peer as action code 6, next to codes 7 and 8 used by
      // the footer buttons.
      binder.bind(((View) binder.target).findViewById(R.id.start_restore_animation), new ActionClickListener2(peer, 6));
      // The result is unused, but the call still throws if the peer is missing or destroyed.
      getPeer();
      view.getClass();
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  @Override
  public final void setArguments(Bundle bundle) {
    Bundle arguments = this.arguments;
    // Arguments may be set once: passing the same bundle again is accepted, while any different
    // bundle after a non-null one fails the check.
    Checks.checkArgument(arguments == null || arguments == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/dev/fragmentpeers.md#argument");
    super.setArguments(bundle);
  }

  @Override
  protected final GeneratedComponents createComponentManager() {
    return new TracedComponentManager(this);
  }

  @Override
  public final PeerEventHandler getEventHandler(PeerEvent fragmentFactoryClassKey) {
    // Event handlers are resolved by peerComponent, not by the peer.
    return this.peerComponent.handlerFor(fragmentFactoryClassKey);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    componentHolder.enter();
    try {
      super.onCreate(savedInstanceState);
      StartRestoreFragmentPeer peer = this.getPeer();
      Logger l = StartRestoreFragmentPeer.LOGGER;
      ((LogBuilder) l.atDefaultLevel().withLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "onCreate", 154, "StartRestoreFragmentPeer.kt")).log("onCreate");
      // The restore event is filled only when RetryFlagsHolder.isGilEnabled returns true;
      // otherwise onCreate goes straight to launcher setup.
      if (RetryFlagsHolder.isGilEnabled()) {
        ActivityLauncher resourceProvider = peer.messageSender;
        resourceProvider.setEnabled(true);
        NavRootStateMessage restoreState = peer.restoreSettings;
        SuwInfoMessage suwInfo = restoreState.suwInfo;
        if (suwInfo == null) {
          suwInfo = SuwInfoMessage.DEFAULT_INSTANCE;
        }
        // Timestamp and version both come from suwInfo, falling back to its default instance when
        // unset.
        resourceProvider.setTimestampMillis(suwInfo.timestamp);
        SuwInfoMessage suwInfo2 = restoreState.suwInfo;
        if (suwInfo2 == null) {
          suwInfo2 = SuwInfoMessage.DEFAULT_INSTANCE;
        }
        resourceProvider.setVersion(suwInfo2.lifecycle);
        TransferMessage deviceInfo = restoreState.restoreType;
        if (deviceInfo == null) {
          deviceInfo = TransferMessage.DEFAULT_INSTANCE;
        }
        // Same decode and 0-to-1 remap as onCreateView, so the type written into the event matches
        // the one the screen shows.
        int pageSize = HashUtil.decodeSourceNumber(deviceInfo.bytes);
        if (pageSize == 0) {
          pageSize = 1;
        }
        // Writes the restore type and the match result into the pending event message.
        Object builder = resourceProvider.builder;
        // Each write to the builder's instance is preceded by this mutability check, copying first
        // when needed.
        if (!((MessageBuilder) builder).instance.isMutable()) {
          ((MessageBuilder) builder).copyOnWrite();
        }
        RestoreEvent event = (RestoreEvent) ((MessageBuilder) builder).instance;
        RestoreEvent defaultEvent = RestoreEvent.DEFAULT_INSTANCE;
        event.restoreType = CollectionUtils2.toEnumNumber(pageSize);
        event.bitField |= 8;
        Stream stream = Collection$_EL.stream(RestoreFlagConfig.get().values);
        SwitchFunction el = new SwitchFunction(peer, 20);
        // True when any entry of RestoreFlagConfig.get().values passes the peer-based predicate;
        // an empty collection yields false.
        boolean isVvmAccount = stream.anyMatch(new MatchPredicate(el, 4));
        if (!((MessageBuilder) builder).instance.isMutable()) {
          ((MessageBuilder) builder).copyOnWrite();
        }
        RestoreEvent event2 = (RestoreEvent) ((MessageBuilder) builder).instance;
        event2.bitField |= 0x10;
        event2.matched = isVvmAccount;
      }
      // Exactly one group of four launcher fields is filled: the node-based ones when the gate is
      // on, the legacy contract ones otherwise; each launcher gets its own callback code (19 and
      // 20 on CallbackDispatcher, 0 to 5 on ContractResultCallback).
      if (peer.featureGate.isEnabled()) {
        ((LogBuilder) l.atDefaultLevel().withLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "onCreate", 163, "StartRestoreFragmentPeer.kt")).log("Using AOJ contracts to call APIs");
        Fragment fragment = peer.host;
        peer.cloudRestoreApiContractLauncher = fragment.I(new CloudRestoreNode(), new CallbackDispatcher(peer, 19));
        peer.startD2dRestoreApiContractLauncher = fragment.I(new D2dRestoreNode(), new CallbackDispatcher(peer, 20));
        peer.additionalApiContractLauncher = fragment.I(new UsbD2dRestoreNode(), new ContractResultCallback(peer, 1));
        peer.resumeWifiD2dRestoreApiContractLauncher = fragment.I(new WifiD2dRestoreNode(), new ContractResultCallback(peer, 0));
      } else {
        Fragment fragment2 = peer.host;
        peer.legacyCloudRestoreApiStartContractLauncher = fragment2.I(CloudRestoreContract.INSTANCE, new ContractResultCallback(peer, 2));
        peer.legacyUsbD2dApiStartContractLauncher = fragment2.I(UsbD2dFallbackContract.INSTANCE, new ContractResultCallback(peer, 3));
        peer.additionalLegacyApiContractLauncher = fragment2.I(UsbD2dMigrateContract.INSTANCE, new ContractResultCallback(peer, 4));
        peer.legacyWifiD2dApiStartContractLauncher = fragment2.I(MultiD2dExtendedContract.INSTANCE, new ContractResultCallback(peer, 5));
      }
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  @Override
  public final void onAttach(Context context) {
    this.componentHolder.enter();
    try {
      // Reattaching after onDestroy is refused; a fresh instance is required.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer and the lifecycle observer are created only on the first attach.
      if (peer == null) {
        Object generated;
        try {
          TraceSection componentSection = Tracing.beginSection("CreateComponent");
          try {
            generated = (FragmentEntryPoint) bD();
          } catch (Throwable th) {
            try {
              componentSection.close();
            } catch (Throwable th2) {
              th.addSuppressed(th2);
            }
            throw th;
          }
          componentSection.close();
        } catch (ClassCastException e4) {
          // A component that is not a FragmentEntryPoint surfaces here as an IllegalStateException
          // carrying the original ClassCastException.
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e4);
        }
        TraceSection peerSection = Tracing.beginSection("CreatePeer");
        try {
          AppComponent applicationComponent = ((FragmentEntryPoint) generated).applicationComponent;
          Logger l = StartRestoreFragmentPeer.LOGGER;
          NavRootStateMessage migrationState = ((FragmentEntryPoint) generated).stateMessage();
          NavEntryState ComponentScopeGet = (NavEntryState) applicationComponent.componentScopeProvider.get();
          ActivityComponent2 activityComponent = ((FragmentEntryPoint) generated).moduleComponent;
          ContentGateway asyncContentResolver = activityComponent.asyncContentResolver();
          // Five flags under restore_android.device are read in this method, each through a fresh
          // get on the job holder's provider.
          long longFlag1 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45382684").longValue();
          long longFlag2 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45382685").longValue();
          boolean featureEnabled = applicationComponent.isFeatureEnabled();
          boolean booleanFlag1 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45680560").booleanValue();
          RestoreTypeResolver restoreTypeResolver = applicationComponent.restoreTypeResolver();
          BackupManifestParser backupManifestParser = (BackupManifestParser) applicationComponent.backupManifestParserProvider.get();
          ActivityLauncher messageSender = (ActivityLauncher) applicationComponent.activityLauncherProvider.get();
          HintListHelper tipsBinder = HintListHelper.get();
          ConsentStateStore restoreOperationStorageGet = (ConsentStateStore) applicationComponent.consentStateStoreProvider.get();
          ErrorReporter2 errorReporterGet = (ErrorReporter2) applicationComponent.errorReporterProvider.get();
          CoroutineScope taskScheduler = (CoroutineScope) applicationComponent.coroutineScopeProvider.get();
          FeatureGate permissionGateGet = activityComponent.permissionGate();
          OsMigrationConfig contractFactory = ((FragmentEntryPoint) generated).experiments();
          MigrationLogBuilder clientConfig = applicationComponent.migrationLogBuilderProvider.get();
          boolean booleanFlag2 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45621226").booleanValue();
          boolean booleanFlag3 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45670876").booleanValue();
          RestoreSummaryManager restoreSessionManager = (RestoreSummaryManager) applicationComponent.restoreSummaryManagerProvider.get();
          PostSetupStableEnvironmentRefresher environmentRefresher = applicationComponent.environmentRefresher();
          Fragment fragment = ((FragmentEntryPoint) generated).fragment;
          // Constructor arguments are positional and several share a type (two longs, four
          // booleans), so swapping locals here would still compile.
          this.peer = new StartRestoreFragmentPeer(migrationState, fragment, ComponentScopeGet, longFlag1, longFlag2, featureEnabled, booleanFlag1, restoreTypeResolver, messageSender, ((FragmentEntryPoint) generated).lottieHelper(), tipsBinder, restoreOperationStorageGet, errorReporterGet, taskScheduler, permissionGateGet, contractFactory, clientConfig, restoreSessionManager, activityComponent.animatedIconHelper(), booleanFlag2, booleanFlag3, environmentRefresher);
        } catch (Throwable th) {
          try {
            peerSection.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
          throw th;
        }
        peerSection.close();
        // Registered on the superclass lifecycle once, when the peer is created.
        super.getLifecycle().addObserver(new ComponentObserver(this.componentHolder, lifecycleRegistry));
      }
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    componentHolder.enter();
    LayoutInflater tracedInflater;
    try {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      // Two wrapping layers: ComponentContextWrapper first, then FragmentContextWrapper around the
      // resulting inflater, so views inflated with it get the outer wrapper as their context.
      LayoutInflater onGetLayoutInflater = baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
      tracedInflater = onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(this, onGetLayoutInflater));
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
    return tracedInflater;
  }

  @Override
  public final void onDestroy() {
    // onDestroy uses a final span token instead of enter and exit.
    TraceToken token = componentHolder.openFinalSpan();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns; if it throws, the flag stays false.
      destroyed = true;
    } catch (Throwable th) {
      try {
        token.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    token.close();
  }

  @Override
  public final void l() {
    componentHolder.enter();
    try {
      aD();
      StartRestoreFragmentPeer peer = getPeer();
      peer.messageSender.logEvent(2, 1, 1);
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  public final StartRestoreFragmentPeer getPeer() {
    StartRestoreFragmentPeer peer = this.peer;
    // Two distinct failures: no peer yet (before onAttach) and a peer still present after
    // onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (!destroyed) {
      return peer;
    } else {
      throw new IllegalStateException("peer() called after destroyed.");
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null without touching the cache; once built, the wrapper is
    // reused even if the base context later changes.
    if (super.getContext() == null) {
      return null;
    }
    if (context == null) {
      context = new FragmentContextWrapper(this, super.getContext());
    }
    return context;
  }
}
