package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shared state of a migration flow activity (USB or Wi-Fi), one process-wide instance made by
 * create from a state factory. The activity attaches itself as listener while resumed and reacts
 * to every notifyStateChanged. uiState is the screen code (1 waiting, 2 indexing, 3 choosing,
 * 4 transferring, ...), serviceState the bound service's step and flowPhase the launch phase.
 */
public abstract class BaseMigrationState {
  private static BaseMigrationState instance;

  protected final Context context;
  protected int uiState = 1;
  public boolean active;
  protected boolean started;
  protected boolean sourceSelected;
  protected int subUiMode;
  protected SetupOutcome setupAction;
  private int serviceState;
  private int flowPhase;
  private int flowPhaseValue;
  private int connectionStatus;
  private int pickerOrigin;
  private int failureCause;
  private boolean shownSmartDeviceUi;
  private boolean deferredSetup;
  private boolean fromWizardManager;
  private boolean firstLaunch = true;
  private boolean selectionPending;
  private boolean playFinalHoldCalled;
  private boolean hasAccounts;
  private boolean iosSource;
  private String sourceName;
  private RestoreRequestMessage restoreRequest;
  private List<DataCategoryEntry> categories;
  private Map<AppDetails, Boolean> appChoices;
  private Map<AppDetails, Boolean> savedAppChoices;
  private final Map<String, Boolean> categoryChecks = new LinkedHashMap<>();
  private BaseMigrationActivity listener;
  /** Whether the listener is reacting now; a change made meanwhile is handed on after it (see notifyStateChanged). */
  private boolean reacting;
  /** The source's work profile (null when it had none) and its eSIM activation info. guess: no file sets them yet. */
  protected WorkProfileInfo workProfile;
  protected Object esimActivationInfo;

  protected BaseMigrationState(Context context) {
    this.context = context;
  }

  /** The instance kept for the running flow, made on first use from the given factory. */
  public static synchronized BaseMigrationState create(MigrationStateFactory factory, Context context) {
    if (instance == null) {
      instance = factory.create(context);
    }
    return instance;
  }

  public static synchronized BaseMigrationState get() {
    return instance;
  }

  public static BaseMigrationState getInstance() {
    return get();
  }

  public static BaseMigrationState current() {
    return get();
  }

  public static BaseMigrationState getCurrent() {
    return get();
  }

  /** The phase count of the kept state: 1 for a USB flow, 2 for Wi-Fi, 0 with none. */
  public static synchronized int getVersion() {
    return instance == null ? 0 : instance.getPhaseCount();
  }

  /** Drops the kept state, so the next create makes a new one. */
  public static synchronized void reset() {
    instance = null;
  }

  /** Drops the kept state once the flow's service has been stopped. */
  public static synchronized void clearCache() {
    if (instance != null) {
      instance.listener = null;
    }
    instance = null;
  }

  protected abstract int getPhaseCount();

  protected final synchronized void notifyStateChanged() {
    if (listener != null) {
      // guess: the migrate services change the state on their executor threads, while the activity swaps its
      // screens on the main thread; a change made elsewhere is handed to the main thread
      // A change made while the activity reacts (onAppsLoaded during the choice's preparation) is handed on after
      // that reaction, so the activity does not react inside its own reaction.
      if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper() && !reacting) {
        reacting = true;
        try {
          listener.reactToStateChange();
        } finally {
          reacting = false;
        }
      } else {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this::notifyStateChanged);
      }
    }
  }

  public synchronized void attachListener(BaseMigrationActivity activity) {
    listener = activity;
  }

  public synchronized void detachListener() {
    listener = null;
  }

  /** The code of the flow's waiting screen: the shared one (1), unless the flow has its own. */
  protected int awaitingUiState() {
    return 1;
  }

  /** Back to the start of a flow: waiting screen, no result, nothing selected. */
  public synchronized void resetState() {
    uiState = awaitingUiState();
    active = false;
    started = false;
    sourceSelected = false;
    setupAction = null;
    selectionPending = false;
    appChoices = null;
    categoryChecks.clear();
  }

  /** Starts a flow with the source device's name. */
  public synchronized void begin(String deviceName) {
    resetState();
    sourceName = deviceName;
    active = true;
    notifyStateChanged();
  }

  public synchronized void clearState() {
    resetState();
    serviceState = 0;
    connectionStatus = 0;
    shownSmartDeviceUi = false;
    restoreRequest = null;
    savedAppChoices = null;
  }

  public synchronized void resetForNewFlow() {
    clearState();
    firstLaunch = true;
  }

  public synchronized void initialize(int flowPhase, boolean fromWizardManager) {
    this.flowPhase = flowPhase;
    if (flowPhaseValue == 0) {
      flowPhaseValue = flowPhase;
    }
    this.fromWizardManager = fromWizardManager;
    if (firstLaunch && uiState == 1) {
      advanceFromAwaiting();
    }
    firstLaunch = false;
    notifyStateChanged();
  }

  /** Leaves the waiting screen once the flow runs; the transports decide from which code. */
  protected synchronized void advanceFromAwaiting() {
    started = true;
  }

  public synchronized WorkProfileInfo getWorkProfile() {
    return workProfile;
  }

  public synchronized Object getEsimActivationInfo() {
    return esimActivationInfo;
  }

  public synchronized int getUiState() {
    return uiState;
  }

  /**
   * guess: the end of indexing moves on to the choice: when the flow leaves indexing (2) for the shared screen (1) with
   * the summary's choice prepared (service state 3, as BaseMigrationActivity leaves it whether or not apps come), the
   * choice (3) shows, as the newer flow goes from indexing to its restore choice; only for a source whose choice the
   * user sends (an Android phone): an iPhone's choice is sent by the flow itself, and its flow keeps its own screens.
   */
  public synchronized void setUiState(int uiState) {
    boolean choicePrepared = this.uiState == 2 && uiState == 1 && serviceState == 3 && categories != null && !iosSource;
    this.uiState = choicePrepared ? 3 : uiState;
    notifyStateChanged();
  }

  /** The flow's step: the same code as uiState. */
  public synchronized int getStep() {
    return uiState;
  }

  public synchronized void setStep(int step) {
    setUiState(step);
  }

  // guess: no file shows how the reconnecting screen decides to offer the cloud escape; an
  // invented flag (off by default) stands for it
  private static final Flag<Boolean> cloudEscapeSupported = new Flag<>("d2d_cloud_escape_supported", false);

  /** Whether the reconnecting screen offers to leave the transfer for a cloud restore. */
  public boolean isCloudEscapeSupported(Context context) {
    return cloudEscapeSupported.get();
  }

  /** Whether the source device is an iPhone. */
  public synchronized boolean isIosSource() {
    return iosSource;
  }

  public synchronized boolean isIos() {
    return iosSource;
  }

  public synchronized void setIsIos(boolean isIos) {
    this.iosSource = isIos;
    notifyStateChanged();
  }

  /** The screen for the current uiState code. */
  public synchronized UiState getUiScreen() {
    switch (uiState) {
      case 2:
        return UiStateCommon.UI_INDEXING;
      case 3:
        return UiStateCommon.UI_RESTORE_CHOICE;
      case 4:
        return UiStateCommon.UI_TRANSFERRING;
      case 5:
        return UiStateCommon.UI_TRANSFER_SUMMARY;
      case 6:
        return UiStateCommon.UI_RESTORING;
      case 7:
        return UiStateCommon.UI_FLOW_COMPLETE;
      case 8:
        return UiStateCommon.UI_TRANSFER_CANCELED;
      case 9:
        return UiStateCommon.UI_TRANSFER_ERROR;
      default:
        return UiStateCommon.UI_INITIAL_WAITING;
    }
  }

  /** The sub-screen after the transfer; none unless a transport picks one. */
  public synchronized SubUiFactory getSubUi() {
    return null;
  }

  public synchronized SubUiPolicy getSubUiPolicy() {
    // guess: no file holds the shared codes' screens; indexing (2), the choice (3), the transfer (4) and the transfer
    // summary (5) have the USB table's and the sub screens' policies, and a code that the transport's table does not
    // list keeps the waiting screen (as the newer flow's table shows it for its waiting code)
    switch (uiState) {
      case 2:
        return UiPolicies.UI_INDEXING;
      case 3:
        return UiPolicies.UI_RESTORE_CHOICE;
      case 4:
        return UiPolicies.UI_TRANSFERRING;
      case 5:
        return UiPolicies.UI_TRANSFER_SUMMARY;
      default:
        return UiPolicies.UI_INITIAL_WAITING;
    }
  }

  /** The transport's default result when the source choice set none. */
  public abstract SetupOutcome getMigrationType();

  public synchronized int getServiceState() {
    return serviceState;
  }

  /**
   * guess: the choice sent (service state 4, where sendAppSelection leaves it) moves the flow from its choice (3) on to
   * the transfer (4), the code that follows the choice in the USB table, as the newer flow's state goes to transferring
   * (4) when its transfer starts.
   */
  public synchronized void setServiceState(int serviceState) {
    this.serviceState = serviceState;
    uiState = serviceState == 4 && uiState == 3 ? 4 : uiState;
    notifyStateChanged();
  }

  public synchronized int getFlowPhase() {
    return flowPhase;
  }

  public synchronized void setFlowPhase(int flowPhase) {
    this.flowPhaseValue = flowPhase;
    notifyStateChanged();
  }

  public synchronized int getFlowPhaseValue() {
    return flowPhaseValue;
  }

  public synchronized int getPhaseIndex() {
    return flowPhaseValue;
  }

  /**
   * The launch phase read from the intent (1, 2 after the account, 3 at the final hold). A new launch has not chosen
   * its source yet (as D2dMigrateState.setFinalHold clears its result for each launch of the newer flow).
   */
  public synchronized void setLaunchMode(int launchMode) {
    this.flowPhase = launchMode;
    sourceSelected = false;
    setupAction = null;
  }

  /** Set from the activity's deferred-setup launch. */
  public synchronized void setSupportsWorkProfile(boolean deferredSetup) {
    this.deferredSetup = deferredSetup;
  }

  /** The work profile offer was chosen (flow phase value 2). */
  public synchronized boolean hasWorkProfile() {
    return flowPhaseValue == 2;
  }

  public synchronized boolean isDeferredRestore() {
    return deferredSetup;
  }

  public synchronized boolean isFirstLaunch() {
    return firstLaunch;
  }

  public synchronized boolean hasAccounts() {
    return hasAccounts;
  }

  public synchronized int getConnectionStatus() {
    return connectionStatus;
  }

  /** The controller's view of the link (1 not connected, 2 attached, 3 handshake done, 4 authorized). */
  public synchronized void setConnectionStatus(int connectionStatus) {
    this.connectionStatus = connectionStatus;
    notifyStateChanged();
  }

  /** Whether the devices are connected: attached or further along. */
  public synchronized boolean isDevicesConnected() {
    return connectionStatus >= 2;
  }

  public synchronized void setSmartDeviceStarted(boolean started) {
    shownSmartDeviceUi = started;
    notifyStateChanged();
  }

  /** Smart Device copied the source's accounts onto this device. */
  public synchronized void onSmartDeviceSuccess() {
    hasAccounts = true;
    notifyStateChanged();
  }

  public synchronized boolean hasShownSmartDeviceUi() {
    return shownSmartDeviceUi;
  }

  public synchronized int getFailureCause() {
    return failureCause;
  }

  public synchronized int getPickerOrigin() {
    return pickerOrigin;
  }

  /**
   * Whether the attached device failed (a failure cause is set): the activity then shows the failure screen and
   * back retries. guess: as D2dMigrateFlowActivity's twin test reads D2dMigrateState.isDeviceUnsupported.
   */
  public synchronized boolean isBackAllowedInState() {
    return failureCause != 0;
  }

  /** The source was chosen (selectMigrationSource, as D2dMigrateState.setResultFromFlags marks it connected): the flow ends with that choice. */
  public synchronized boolean hasResult() {
    return sourceSelected;
  }

  public synchronized SetupOutcome getResult() {
    return setupAction;
  }

  /** The result to finish with: the source's choice, else the transport's default. */
  public synchronized SetupOutcome getNextAction() {
    return setupAction != null ? setupAction : getMigrationType();
  }

  public synchronized boolean isPlayFinalHoldCalled() {
    return playFinalHoldCalled;
  }

  public synchronized RestoreRequestMessage getRestoreRequest() {
    return restoreRequest;
  }

  /**
   * The source's summary; a new one makes the choice's categories: one a flavor that the source offers, selected
   * (guess: no file shows how the summary's flavors become the choice's categories, nor a default other than all).
   * Each is a row of the choice screen: the category that its flavor maps to (as DataCategories.recordChoice maps
   * it; a flavor of no known category shows no row), with the flavor's items as its files.
   */
  public synchronized void setRestoreRequest(RestoreRequestMessage restoreRequest) {
    if (restoreRequest != this.restoreRequest) {
      categories = null;
      if (restoreRequest != null) {
        categories = new ArrayList<>();
        for (FlavorSummary flavor : restoreRequest.flavors) {
          DataCategoryEntry category = new DataCategoryEntry();
          category.flavor = flavor;
          category.selected = true;
          category.category = flavor.flavor == null
              ? null : (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(false).get(flavor.flavor.name);
          category.shown = category.category != null;
          BackupFileSet files = new BackupFileSet();
          for (Object item : flavor.items) {
            BackupFile file = new BackupFile();
            if (item instanceof TransportSnapshot) {
              file.path = ((TransportSnapshot) item).name;
              file.size = ((TransportSnapshot) item).startTime_;
            }
            files.files.add(file);
          }
          category.fileSets.add(files);
          categories.add(category);
        }
      }
    }
    this.restoreRequest = restoreRequest;
  }

  public synchronized String getSourceDevice() {
    return sourceName;
  }

  public synchronized void setSourceName(String sourceName) {
    this.sourceName = sourceName;
    notifyStateChanged();
  }

  public synchronized List<DataCategoryEntry> getCategories() {
    return categories;
  }

  public synchronized Map<AppDetails, Boolean> getAppChoices() {
    return appChoices;
  }

  /**
   * The user's app choices, sent with the selection (sendAppSelection stores them too, so storing them does not make a
   * selection pending).
   */
  public synchronized void setAppChoices(Map<AppDetails, Boolean> appChoices) {
    this.appChoices = appChoices;
    this.savedAppChoices = appChoices;
    notifyStateChanged();
  }

  // guess: the packages to restore are the apps the user chose (as BaseMigrationActivity groups them)
  public synchronized List<AppDetails> getRestorePackages() {
    return PreconditionUtils.selectedOnly(appChoices);
  }

  // guess: the first phase is needed when the sub-UI policy requires it, as reactToStateChange asks
  public synchronized boolean needsFirstPhase() {
    return getSubUiPolicy().isRequired(this);
  }

  // guess: the names the USB flow activity asks its state by (UsbD2dMigrateFlowActivity): apps
  // chosen and kept, a restore of everything (the default USB migration), an app selection still
  // pending, a result reached, and the key its finish is reported under (the source's name)
  public synchronized boolean isAppsSelected() {
    return savedAppChoices != null;
  }

  public synchronized boolean isFullRestore() {
    return getMigrationType() == SetupOutcome.USB_MIGRATION_DEFAULT;
  }

  public synchronized boolean isAppsPending() {
    return selectionPending;
  }

  public synchronized boolean isSetupComplete() {
    return sourceSelected;
  }

  public synchronized String getBackupStorageKey() {
    return sourceName;
  }

  /** A selection to send; the choice itself goes out from the choice screen's Next (RestoreHost.startRestore). */
  public synchronized boolean isSelectionPending() {
    return selectionPending;
  }

  public synchronized void markSelectionStarted() {
    selectionPending = false;
  }

  public synchronized void clearPendingSelection() {
    selectionPending = false;
  }

  public synchronized void clearSelection() {
    appChoices = null;
    selectionPending = false;
  }

  public synchronized boolean hasSavedSelection() {
    return savedAppChoices != null;
  }

  public synchronized void markStarted() {
    started = true;
    notifyStateChanged();
  }

  /** Checks or unchecks a data category, named by its BackupDataType name. */
  public synchronized void setCategoryChecked(boolean checked, String categoryName) {
    categoryChecks.put(categoryName, checked);
    notifyStateChanged();
  }

  /** The categories checked or unchecked so far, in first-set order; names with no category are left out. */
  public synchronized ImmutableList<DataSelection> getSelections() {
    List<DataSelection> selections = new ArrayList<>();
    for (Map.Entry<String, Boolean> entry : categoryChecks.entrySet()) {
      for (MigrationCategory2 category : MigrationCategory2.values()) {
        if (category.name().equals(entry.getKey())) {
          selections.add(new DataSelection(category, entry.getValue()));
        }
      }
    }
    return ImmutableList.copyOf(selections);
  }
}
