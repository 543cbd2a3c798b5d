/*
 * Screen that lets the user choose between express and custom copying of restore data, keeps its
 * illustration, footer buttons and radio items in step with that choice, and builds the summary
 * text for the express option. onCreateView wires the layout's option items and footer, picks the
 * initial mode from the fragment arguments, calls selectMode and then updateExpressSummary.
 * selectMode writes the choice into the shared restore state, plays the matching illustration
 * transition when a controller exists, relabels the primary button and sets both radio items. The
 * summary is rebuilt after a permission result, and onCreate subscribes to multi-transport status
 * when the duplexing flow is enabled.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.LottieIllustrationItem;
import com.google.android.setupdesign.items.RadioButtonItem;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.function.Supplier;

public final class ChooseHowToCopyFragment extends InjectableFragmentBase implements RadioItemListener {

  public static final Logger3 logger = Logger3.create("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment");

  public MetricsEventWriter gilSemanticLogger;

  public AnimatedIconHelper animatedIconHelper;

  public ConstantProvider constantProvider;

  public StreamMixin streamMixin;

  public ConsentRestoreManagerImpl dataFlavorHelper;

  public FeatureGate oneTapFlagProvider;

  public CoroutineDispatcher dispatcher;

  /** Where express mode starts the consent restore. */
  public kotlinx.coroutines.CoroutineScope backgroundScope;

  public ButtonBar footerBarMixin;

  private ItemGroup options;

  private LottieIllustrationItem lottieIllustrationItem;

  private RadioButtonItem expressItem;

  private RadioButtonItem customItem;

  /**
   * Starts as EXPRESS from the constructor and, within this class, changes only through
   * selectMode; its label resource feeds the primary button.
   */
  public RestoreMode selectedMode;

  public NavigationHandler navigationHandler;

  public RestoreChoiceMixin restoreChoiceMixin;

  /**
   * Provides the RestoreChoiceView that onCreateView passes to applyCopyChoice when the restore
   * state reports wifi support as true.
   */
  public final Supplier expressDataSupplier;

  /**
   * Shared by both radio items and by onItemSelected, so a tap on a row and a direct check reach
   * the same handler.
   */
  private final RadioSelectionListener radioSelectionListener;

  /**
   * Starts as MULTI_TRANSPORT_STATUS_UNKNOWN; updateExpressSummary compares it with
   * USB_AND_WIFI_CONNECTED and also passes it into the time prediction.
   */
  public UsbWifiConnectionState multiTransportStatus;

  /**
   * A Runnable held against the view; selectMode removes it from the view's callbacks and clears
   * it when the mode actually changes.
   */
  public Runnable pendingAnimation;

  /**
   * While null, isTransitionReady returns false and selectMode changes the mode without playing
   * any illustration transition.
   */
  public LottieTransitionController lottieAnimationTransitionController;

  /**
   * Looks up the state instance again on every call instead of caching it, and calls get() on the
   * result directly, unlike onCreate, which allows an absent state through orElse(null).
   */
  public static final D2dMigrateState getRestoreData() {
    return D2dMigrateState.findInstance().get();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Calling getClass() makes a null inflater fail with NullPointerException before any work is
    // done.
    inflater.getClass();
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "onCreateView", 159, "ChooseHowToCopyFragment.kt")).log("onCreateView");
    // The flag has to be both present and true; an absent or false value skips reapplying the
    // express choice to the restore state.
    if (getRestoreData().getWifiSupport().isPresent() && (Boolean) getRestoreData().getWifiSupport().get()) {
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "onCreateViewPreLayoutSetUp", 589, "ChooseHowToCopyFragment.kt")).log("CHTC screen appeared after CWTC. Resetting filteredDataFlavorSummary");
      HybridMediaRestoreUtils.applyCopyChoice(RestoreMode.EXPRESS, getRestoreData(), (RestoreChoiceView) expressDataSupplier.get());
    }
    Iterable restoreChoiceList = getRestoreData().getRestoreChoiceList();
    // A null list is skipped; choices that are not enabled keep whatever isExpanded value they
    // already had.
    if (restoreChoiceList != null) {
      // Expand every enabled choice.
      for (Object choice : restoreChoiceList) {
        RestoreChoice restoreChoice = (RestoreChoice) choice;
        if (restoreChoice.isEnabled) {
          restoreChoice.isExpanded = true;
        }
      }
    }
    // The view is inflated without attaching it to the container and then cast, so a layout whose
    // root is not a GlifRecyclerLayout fails with ClassCastException.
    View viewInflate = inflater.inflate(2131624023, container, false);
    viewInflate.getClass();
    GlifRecyclerLayout layout = (GlifRecyclerLayout) viewInflate;
    setTitleFromRes(layout, 2132017419);
    ButtonBar mixin = layout.k(ButtonBar.class);
    mixin.getClass();
    // Stored before any getFooterBarMixin call here or in selectMode, which would otherwise report
    // the field as uninitialized.
    footerBarMixin = mixin;
    Context safeContext = getContext();
    // With no context the footer gets no buttons; selectMode relabels the primary button only when
    // primaryButton is non-null.
    if (safeContext != null) {
      ButtonBar footerBar = getFooterBarMixin();
      ActionButtonBuilder builder = new ActionButtonBuilder(safeContext);
      // At this point selectedMode is still the constructor's EXPRESS unless it was set earlier;
      // selectMode relabels the button once the initial mode is chosen below.
      builder.setText(selectedMode.getLabelResId());
      builder.listener = new MigrationNextClickListener(this);
      builder.theme = 2132083627;
      footerBar.setPrimaryButton(builder.build());
      ButtonBar footerBar2 = getFooterBarMixin();
      ActionButtonBuilder builder2 = new ActionButtonBuilder(safeContext);
      builder2.setText(2132017237);
      builder2.listener = new FragmentClickListener(this, 7);
      builder2.buttonType = 7;
      builder2.theme = 2132083628;
      footerBar2.setSecondaryButton(builder2.build(), false);
    }
    OptionsPageLayout adapter = (OptionsPageLayout) layout.Q();
    adapter.getClass();
    // Routes item taps from the adapter into onItemSelected.
    adapter.itemSelectedListener = this;
    // The group found under this id must hold the illustration at index 0, the express radio at 1
    // and the custom radio at 2; otherwise one of the casts below fails.
    ItemHierarchy optionsNode = adapter.findItemById(2131427680);
    optionsNode.getClass();
    ItemGroup options2 = (ItemGroup) optionsNode;
    this.options = options2;
    if (options2 == null) {
      StringUtils2.throwUninitialized("options");
      options2 = null;
    }
    HierarchyItem illustrationOption = options2.bO(0);
    illustrationOption.getClass();
    this.lottieIllustrationItem = (LottieIllustrationItem) illustrationOption;
    ItemGroup options3 = this.options;
    if (options3 == null) {
      StringUtils2.throwUninitialized("options");
      options3 = null;
    }
    HierarchyItem expressOption = options3.bO(1);
    expressOption.getClass();
    RadioSelectionListener listener = this.radioSelectionListener;
    RadioButtonItem radioButtonItem = (RadioButtonItem) expressOption;
    // Both radio items get the shared listener, but only the express item also receives this
    // fragment through u.
    radioButtonItem.b = listener;
    radioButtonItem.u = this;
    this.expressItem = radioButtonItem;
    ItemGroup options4 = this.options;
    if (options4 == null) {
      StringUtils2.throwUninitialized("options");
      options4 = null;
    }
    HierarchyItem customOption = options4.bO(2);
    customOption.getClass();
    RadioButtonItem radioButtonItem2 = (RadioButtonItem) customOption;
    radioButtonItem2.b = listener;
    this.customItem = radioButtonItem2;
    Context safeContext2 = requireContext();
    // Large screens take LARGE_SCREEN; since both presets share their frame ranges, only the
    // animation resource differs.
    AnimationSpec animationSpec = DeviceUtil.isLargeScreen(safeContext2) ? AnimationSpec.LARGE_SCREEN : AnimationSpec.DEFAULT;
    // When animated icons are off, the illustration's b is set to false, and the same flag is also
    // handed to CopyModeViewState.
    boolean animationDisabled = !getAnimatedIconHelper().isAnimatedIconEnabled(requireContext());
    if (animationDisabled) {
      LottieIllustrationItem illustrationItem = this.lottieIllustrationItem;
      if (illustrationItem == null) {
        StringUtils2.throwUninitialized("lottieIllustrationItem");
        illustrationItem = null;
      }
      illustrationItem.b = false;
    }
    LottieIllustrationItem lottieIllustrationItem = this.lottieIllustrationItem;
    if (lottieIllustrationItem == null) {
      StringUtils2.throwUninitialized("lottieIllustrationItem");
      lottieIllustrationItem = null;
    }
    int animationResId = animationSpec.animationResId;
    // The state object receives this fragment, the chosen spec, the disabled flag and the layout,
    // and is attached to the illustration item together with the spec's resource before n(0) is
    // called.
    CopyModeViewState copyModeViewState = new CopyModeViewState(this, animationSpec, animationDisabled, layout);
    lottieIllustrationItem.a = animationResId;
    lottieIllustrationItem.c = copyModeViewState;
    lottieIllustrationItem.n(0);
    Bundle bundle = this.arguments;
    RestoreMode restoreModeExpress = RestoreMode.EXPRESS;
    if (bundle != null) {
      RestoreMode restoreModeCustom = RestoreMode.CUSTOM;
      // The default for a missing key is EXPRESS == CUSTOM, which is false, so CUSTOM is chosen
      // only when the argument is explicitly true; no bundle or no key gives EXPRESS.
      if (true == bundle.getBoolean("argument_customize_selected", restoreModeExpress == restoreModeCustom)) {
        restoreModeExpress = restoreModeCustom;
      }
    }
    // Must run after expressItem and customItem are assigned above, because selectMode reads both
    // and reports them as uninitialized otherwise.
    selectMode(restoreModeExpress);
    if (ProxyHolder.isFeatureEnabled()) {
      layout.g(experiments.newSpecLoader(223107));
    }
    // Runs last because it writes to expressItem.
    updateExpressSummary();
    return layout;
  }

  /**
   * Chooses the summary according to the flag's experiment type: 2 and 3 use fixed strings, 4 and
   * 5 put the P75 or P90 duration flag into a template, and any other value estimates the duration
   * from the selected data size and the current connection. The result is then written to the
   * express item.
   */
  public final void updateExpressSummary() {
    CharSequence summary;
    int summaryMode = (int) MigrationFlagsProvider.INSTANCE.getFlags().expressRestoreDescriptionExperimentType();
    if (summaryMode != 2) {
      if (summaryMode != 3) {
        if (summaryMode != 4) {
          if (summaryMode != 5) {
            // Mode 2 picks the WIFI transport in the event below and sets the first boolean of
            // both estimates; the prediction also receives whether the mode is 1.
            int instanceConnectionMode = D2dMigrateState.getInstanceConnectionMode();
            int instanceConnectionMode2 = D2dMigrateState.getInstanceConnectionMode();
            // The total is the estimated data size plus the size of the selected apps.
            long estimatedSize = Preconditions.estimatedSize(getRestoreData()) + Preconditions.appsSelectedSize(getRestoreData());
            ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "getEstimatedTotalMigrationTime", 512, "ChooseHowToCopyFragment.kt")).log("Estimated total size is: %d", estimatedSize);
            // Stored on the mixin before the two estimate calls that run on the same mixin.
            this.getRestoreChoiceMixin().estimatedSize = estimatedSize;
            RestoreChoiceMixin mixin = getRestoreChoiceMixin();
            // Objects.equals lets a null status compare as simply not equal.
            boolean usbAndWifiConnected = Objects.equals(this.multiTransportStatus, UsbWifiConnectionState.USB_AND_WIFI_CONNECTED);
            long throughput = mixin.estimateTransferTime(instanceConnectionMode == 2, usbAndWifiConnected);
            long estimatedTime = getRestoreChoiceMixin().estimateTimeForSize(throughput);
            ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "getEstimatedTotalMigrationTime", 526, "ChooseHowToCopyFragment.kt")).log("Estimated time in millis: %d, estimated throughput in bytes per minute: %d", estimatedTime, throughput);
            Optional prediction = Optional.empty();
            // A prediction is made only when the flag is on and the mixin says it can predict;
            // otherwise it stays empty.
            if (MigrationFlagsProvider.INSTANCE.getFlags().isTimePredictionEnabled() && getRestoreChoiceMixin().canPredictTime()) {
              boolean z = instanceConnectionMode == 2;
              boolean z2 = instanceConnectionMode2 == 1;
              prediction = Optional.of(Long.valueOf(Preconditions.calculatePredictedEstimationTimeMillis(D2dMigrateState.findInstance().get(), z, z2, this.multiTransportStatus)));
              ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "getEstimatedTotalMigrationTime", 546, "ChooseHowToCopyFragment.kt")).log("Predicted estimated time in millis: %d", ((Long) prediction.get()).longValue());
            }
            if (MigrationFlagsProvider.INSTANCE.getFlags().enableTransferTimeEstimationEventInChtc()) {
              ProtoBuilder builder = RestoreEventProto.DEFAULT_INSTANCE.createBuilder();
              // A custom selection gives 3 and none gives 2; after mode - 1 below, the event
              // stores 2 or 1.
              int mode = true != getRestoreChoiceMixin().hasCustomSelection() ? 2 : 3;
              // copyOnWrite comes before each write to builder.instance; bits 1, 2, 4, 8, 16 and
              // 32 mark mode, transport, estimatedTime, throughput, duration and predictedTime as
              // set.
              builder.copyOnWrite();
              RestoreEventProto restoreEventProto = (RestoreEventProto) builder.instance;
              restoreEventProto.mode = mode - 1;
              restoreEventProto.bitField |= 1;
              RestoreTransport restoreTransport = true != (instanceConnectionMode == 2) ? RestoreTransport.RESTORE_TRANSPORT_USB : RestoreTransport.RESTORE_TRANSPORT_WIFI;
              builder.copyOnWrite();
              RestoreEventProto restoreEventProto2 = (RestoreEventProto) builder.instance;
              restoreEventProto2.transport = restoreTransport.number;
              restoreEventProto2.bitField |= 2;
              builder.copyOnWrite();
              RestoreEventProto restoreEventProto3 = (RestoreEventProto) builder.instance;
              restoreEventProto3.bitField |= 4;
              restoreEventProto3.estimatedTime = estimatedTime;
              builder.copyOnWrite();
              RestoreEventProto restoreEventProto4 = (RestoreEventProto) builder.instance;
              restoreEventProto4.bitField |= 8;
              restoreEventProto4.throughput = throughput;
              D2dMigrateState restoreData = D2dMigrateState.findInstance().orElse(null);
              // Falls back to 0 when no state instance exists, so the duration field is always
              // written.
              long startTime = restoreData != null ? restoreData.getStartTime() : 0L;
              builder.copyOnWrite();
              RestoreEventProto restoreEventProto5 = (RestoreEventProto) builder.instance;
              restoreEventProto5.bitField |= 16;
              restoreEventProto5.duration = startTime;
              // Bit 32 and predictedTime are set only when a prediction was made.
              if (prediction.isPresent()) {
                long predictedTime = ((Long) prediction.get()).longValue();
                builder.copyOnWrite();
                RestoreEventProto restoreEventProto6 = (RestoreEventProto) builder.instance;
                restoreEventProto6.bitField |= 32;
                restoreEventProto6.predictedTime = predictedTime;
              }
              MetricsEventWriter metricsEventWriter = getGilSemanticLogger();
              GeneratedMessageLite message = builder.build();
              message.getClass();
              metricsEventWriter.logAction((RestoreEventProto) message);
            }
            // Once the event has recorded both numbers, the prediction replaces the mixin's
            // estimate, but only for the displayed text.
            if (prediction.isPresent()) {
              estimatedTime = ((Long) prediction.get()).longValue();
            }
            // The template comes from EXPRESS's labelResId, with the formatted elapsed time as its
            // single argument.
            summary = TextUtils.expandTemplate(this.getResources().getText(RestoreMode.EXPRESS.labelResId), TextFormatter.formatElapsedTime(getContext(), estimatedTime));
          } else {
            // Experiment type 5 uses the P90 flag, and type 4 below uses the P75 flag, both in the
            // same template.
            long alternateEstimate = MigrationFlagsProvider.INSTANCE.getFlags().hybridMediaRestoreP90DurationInMillis();
            summary = TextUtils.expandTemplate(this.getResources().getText(2132017258), TextFormatter.formatElapsedTime(getContext(), alternateEstimate));
          }
        } else {
          long overrideEstimate = MigrationFlagsProvider.INSTANCE.getFlags().hybridMediaRestoreP75DurationInMillis();
          summary = TextUtils.expandTemplate(this.getResources().getText(2132017258), TextFormatter.formatElapsedTime(getContext(), overrideEstimate));
        }
      } else {
        summary = this.getResources().getText(2132017257);
      }
    } else {
      summary = this.getResources().getText(2132017259);
    }
    // The summary goes to the express item through u, then template 2132017254 is expanded with
    // String.valueOf of b() and the same summary into m, followed by n(0).
    this.getExpressItem().u(summary);
    RadioButtonItem radioButtonItem = this.getExpressItem();
    radioButtonItem.m = TextUtils.expandTemplate(this.getString(2132017254), String.valueOf(this.getExpressItem().b()), summary);
    radioButtonItem.n(0);
  }

  public final boolean isTransitionReady() {
    return lottieAnimationTransitionController != null;
  }

  /**
   * Each getter below returns its injected field and, when that field is null, passes the field
   * name to StringUtils2.throwUninitialized.
   */
  public final AnimatedIconHelper getAnimatedIconHelper() {
    AnimatedIconHelper animatedIconHelper = this.animatedIconHelper;
    if (animatedIconHelper != null) {
      return animatedIconHelper;
    }
    StringUtils2.throwUninitialized("animatedIconHelper");
    return null;
  }

  public final ButtonBar getFooterBarMixin() {
    ButtonBar buttonBar = this.footerBarMixin;
    if (buttonBar != null) {
      return buttonBar;
    }
    StringUtils2.throwUninitialized("footerBarMixin");
    return null;
  }

  public final MetricsEventWriter getGilSemanticLogger() {
    MetricsEventWriter metricsEventWriter = this.gilSemanticLogger;
    if (metricsEventWriter != null) {
      return metricsEventWriter;
    }
    StringUtils2.throwUninitialized("gilSemanticLogger");
    return null;
  }

  public final RadioButtonItem getExpressItem() {
    RadioButtonItem radioButtonItem = this.expressItem;
    if (radioButtonItem != null) {
      return radioButtonItem;
    }
    StringUtils2.throwUninitialized("expressItem");
    return null;
  }

  public final RestoreChoiceMixin getRestoreChoiceMixin() {
    RestoreChoiceMixin mixin = this.restoreChoiceMixin;
    if (mixin != null) {
      return mixin;
    }
    StringUtils2.throwUninitialized("restoreChoiceMixin");
    return null;
  }

  public final LottieTransitionController getLottieAnimationTransitionController() {
    LottieTransitionController lottieTransitionController = this.lottieAnimationTransitionController;
    if (lottieTransitionController != null) {
      return lottieTransitionController;
    }
    StringUtils2.throwUninitialized("lottieAnimationTransitionController");
    return null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "onCreate", 132, "ChooseHowToCopyFragment.kt")).log("onCreate");
    // The state may be absent here, so orElse(null) guards it; only the duplexing flow sets up the
    // subscription.
    D2dMigrateState restoreData = D2dMigrateState.findInstance().orElse(null);
    if (restoreData != null && D2dDuplexingConditionChecker.instance.isDuplexingFlowEnabled(restoreData)) {
      FeatureGate flagProvider = this.oneTapFlagProvider;
      if (flagProvider == null) {
        StringUtils2.throwUninitialized("oneTapFlagProvider");
        flagProvider = null;
      }
      // With the one-tap flag on, the default status flow is used; otherwise the flow comes from
      // the activity-scoped TransportStatusModel.
      MutableStateFlow transportStatus = flagProvider.isEnabled() ? ErrorStateMapper.defaultStatus : new ViewModelProvider(getActivity()).get(TransportStatusModel.class).transportStatus;
      StreamMixin streamMixin = this.streamMixin;
      if (streamMixin == null) {
        StringUtils2.throwUninitialized("streamMixin");
        streamMixin = null;
      }
      StreamHandle statusStream = streamMixin.observe(transportStatus);
      MultiTransportStatusCallback statusCallback = new MultiTransportStatusCallback(this, 5);
      BindingCallback bindingCallback = new BindingCallback(statusStream, statusCallback, 5);
      // The callback is built with this fragment and subscribed to the stream that streamMixin
      // returns for the chosen flow.
      statusStream.subscribe(statusCallback);
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "onCreate", 150, "ChooseHowToCopyFragment.kt")).log("Collecting multi transport ui status to update estimated time");
    }
  }

  public final void selectMode(RestoreMode mode) {
    RestoreMode restoreMode = this.selectedMode;
    this.selectedMode = mode;
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "selectMode", 407, "ChooseHowToCopyFragment.kt")).log("Selecting mode %s", selectedMode.name());
    // Only a real change cancels the pending animation: selecting the current mode again leaves it
    // in place, and a null view still has the reference cleared.
    if (restoreMode != mode && pendingAnimation != null) {
      View view = this.view;
      if (view != null) {
        view.removeCallbacks(pendingAnimation);
      }
      pendingAnimation = null;
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "selectMode$<anonymous>", 415, "ChooseHowToCopyFragment.kt")).log("Cancelled pending delayed illustration animation due to user interaction.");
    }
    // Written on every call, even when the mode did not change.
    getRestoreData().setCustomModeSelected(this.selectedMode == RestoreMode.CUSTOM);
    if (isTransitionReady()) {
      // Ordinal 0 plays the first animation and ordinal 1 the second; any other ordinal plays
      // nothing.
      switch (selectedMode.ordinal()) {
        case 0:
          getLottieAnimationTransitionController().playFirstAnimation();
          break;
        case 1:
          getLottieAnimationTransitionController().playSecondAnimation();
          break;
      }
    }
    ActionButton actionButton = getFooterBarMixin().primaryButton;
    if (actionButton != null) {
      Context safeContext = getContext();
      int labelResId = selectedMode.getLabelResId();
      // Both the stored label and the displayed text are updated from the same resource.
      actionButton.label = ActionButton.resolveLabel(safeContext, labelResId);
      actionButton.setText(safeContext.getText(labelResId));
    }
    // Each radio item gets p() with a boolean that, for EXPRESS or CUSTOM, is true for exactly one
    // of the two.
    getExpressItem().p(this.selectedMode == RestoreMode.EXPRESS);
    RadioButtonItem radioButtonItem = this.customItem;
    if (radioButtonItem == null) {
      StringUtils2.throwUninitialized("customItem");
      radioButtonItem = null;
    }
    radioButtonItem.p(this.selectedMode == RestoreMode.CUSTOM);
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.CHOOSE_HOW_TO_COPY;
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    RestoreChoiceMixin mixin;
    // Fails fast on a null permissions array.
    permissions.getClass();
    switch (requestCode) {
      case 0:
        List restoreChoiceList = getRestoreData().getRestoreChoiceList();
        // A null choice list is replaced with EmptyList so the mixin always receives a list; the
        // summary is rebuilt afterwards from the updated choices.
        if (restoreChoiceList == null) {
          restoreChoiceList = EmptyList.INSTANCE;
        }
        mixin = getRestoreChoiceMixin();
        mixin.disableFlavorsOnPermissionResult(permissions, grantResults, restoreChoiceList);
        updateExpressSummary();
        break;
      // Any request code other than 0 is ignored.
      default:
        break;
    }
  }

  @Override
  public final void onItemSelected(HierarchyItem item) {
    if (item instanceof RadioButtonItem) {
      RadioButtonItem radioButtonItem = (RadioButtonItem) item;
      // Only radio items whose a flag is false are forwarded, as a check to true, to the same
      // listener the radio items hold.
      if (!radioButtonItem.a) {
        radioSelectionListener.onCheckedChange(radioButtonItem, true);
      }
    }
  }

  /**
   * Sets the defaults that onCreateView and updateExpressSummary read before any selection or
   * status update happens.
   */
  public ChooseHowToCopyFragment() {
    this.selectedMode = RestoreMode.EXPRESS;
    this.expressDataSupplier = new FragmentHostSupplier(this, 8);
    this.radioSelectionListener = new ExpressModeRadioListener(this);
    this.multiTransportStatus = UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN;
  }
}
