/*
 * Drives an export flow exposed through a binder: it keeps the UI state in a state flow and checks
 * each user action against a per-state list of allowed method names. It runs the long work in
 * coroutines launched on the given scope. User actions such as startExport and finishExport first
 * call checkMethodAllowed and then move the UI through updateUiState, which rejects any move not
 * listed in the transition table unless the target is idle or error. initializeExport resets the
 * shared selection fields and replaces the session unless the same session is still exporting.
 * startExport checks Wi-Fi, location, Bluetooth and device security before it routes to an error
 * state, a biometric prompt or beginExport.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import com.google.android.apps.restore.osmigration.export.ExportService;
import com.google.android.gms.quickstart.XosLaunchParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ExportServicePeer implements ExportPeer {

  public static final Logger3 logger =
      Logger3.forName("com/google/android/apps/restore/osmigration/export/ExportServicePeer");

  public final ExportService service;

  /**
   * Every coroutine in this class is launched on this scope together with coroutineContext, and
   * the UI state is always changed on the calling thread before the launch.
   */
  public final CoroutineScope scope;
  public final CoroutineScope dispatcher;
  public final CoroutineContext coroutineContext;

  /**
   * Session factory: createManager supplies the first value of sessionState, and each accepted
   * initializeExport calls it again to get a new value.
   */
  private final ContactsIdMapper idMapper;

  private final WifiManager wifiManager;

  private final ConnectivityManager connectivityManager;

  /** System services. */
  private final KeyguardManager keyguardManager;

  private final BluetoothManager bluetoothManager;
  private final LocationManager locationManager;

  /** Dependencies provided via the constructor. */
  public final PlaySetupServiceClient settings;

  public final DurationProto repauseInterval;
  public final BatteryUpdateReceiver resultHandler;
  private final MigrationLogBuilder exportTracker;
  public final boolean restoreEnabled;
  /**
   * When true, initializeExport ignores a repeat launch of a session that is still exporting; when
   * false, every call resets.
   */
  private final boolean skipIfActive;
  public final boolean debugMode;

  public final IBinder binder;

  /** Holds the current export session state. */
  public final MutableStateFlow sessionState;

  /** Holds the current UI state. */
  private final MutableStateFlow uiState;

  /** Read-only view of the UI state. */
  public final StateFlow uiStateFlow;
  /**
   * Keyed by the Kotlin class of the current UI state, with the set of classes it may move to as
   * the value. A class with no entry here, such as ExportStateQrIntent, can only move to one of
   * the unrestricted states.
   */
  private final Map stateTransitions;
  /**
   * Because these states bypass the table, a reset to idle or a move to the error state is never
   * refused by updateUiState.
   */
  private final Set unrestrictedStates;
  /**
   * Names are plain strings matched against the literal each method passes to checkMethodAllowed,
   * so renaming a method means changing both places. States with no entry, such as ExportingState,
   * AwaitingDataSelectionState, ExportStateQrIntent and ExportCompletedState, reject every checked
   * call.
   */
  private final Map allowedMethodsByState;

  /**
   * A single instance for the peer's lifetime, passed by reference into DataSelectorState and
   * NotesAppSelectorState; initializeExport resets it in place and does not replace it.
   */
  public final NotesAppSelection selectionState;
  /**
   * Its selectorConfig feeds DataSelectorState; it is rebuilt from the default instance at
   * construction and on each accepted initializeExport.
   */
  public SnapshotRecord exportConfig;

  /**
   * The full plan; confirmDataSelection derives a filtered copy from it and leaves this field
   * unchanged.
   */
  public ExportPlan exportSummary;

  /** Data class options with their selection state. */
  public List dataClasses;

  /** App data options with their selection state. */
  public List selectedItems;
  /**
   * A value of -1 means no session has been initialized yet, and initializeExport never treats -1
   * as a matching ID.
   */
  public long currentSessionId;
  /**
   * Its c field is what initializeExport compares to recognise a relaunch of the same session when
   * the IDs differ.
   */
  public XosLaunchParameters launchParameters;
  public Job job;

  public ExportServicePeer(
      ExportService service,
      CoroutineScope scope,
      CoroutineScope dispatcher,
      CoroutineContext coroutineContext,
      ContactsIdMapper idMapper,
      WifiManager wifiManager,
      ConnectivityManager connectivityManager,
      KeyguardManager keyguardManager,
      BluetoothManager bluetoothManager,
      LocationManager locationManager,
      PlaySetupServiceClient settings,
      DurationProto repauseInterval,
      BatteryUpdateReceiver resultHandler,
      MigrationLogBuilder exportTracker,
      boolean restoreEnabled,
      boolean skipIfActive,
      boolean debugMode) {
    this.service = service;
    this.scope = scope;
    this.dispatcher = dispatcher;
    this.coroutineContext = coroutineContext;
    this.idMapper = idMapper;
    this.wifiManager = wifiManager;
    this.connectivityManager = connectivityManager;
    this.keyguardManager = keyguardManager;
    this.bluetoothManager = bluetoothManager;
    this.locationManager = locationManager;
    this.settings = settings;
    this.repauseInterval = repauseInterval;
    this.resultHandler = resultHandler;
    this.exportTracker = exportTracker;
    this.restoreEnabled = restoreEnabled;
    this.skipIfActive = skipIfActive;
    this.debugMode = debugMode;
    this.binder = new ExportServiceBinder(this);
    this.sessionState = StateFlowKt.MutableStateFlow(idMapper.createManager());
    // Starts idle, where only finishExport and startExport pass checkMethodAllowed.
    this.uiState = StateFlowKt.MutableStateFlow(IdleUiState.INSTANCE);

    // The UI states each UI state may move on to.
    Pair[] transitions = new Pair[13];
    // Idle may move to every outcome of startExport, and also to the QR intent used by
    // finishExport.
    transitions[0] = new Pair(new ClassReference(IdleUiState.class),
        CollectionUtils2.setOf(new KClass[]{new ClassReference(WifiNotConnected.class),
            new ClassReference(PermissionErrorState.class), new ClassReference(BiometricPromptState.class),
            new ClassReference(ExportingState.class), new ClassReference(ExportStateQrIntent.class)}));
    transitions[1] = new Pair(new ClassReference(WifiNotConnected.class),
        CollectionUtils2.singletonSetOf(new ClassReference(IdleUiState.class)));
    transitions[2] = new Pair(new ClassReference(PermissionErrorState.class),
        CollectionUtils2.setOf(new KClass[]{new ClassReference(BiometricPromptState.class),
            new ClassReference(ExportingState.class), new ClassReference(ExportStateQrIntent.class)}));
    transitions[3] = new Pair(new ClassReference(BiometricPromptState.class),
        CollectionUtils2.setOf(new KClass[]{new ClassReference(ExportingState.class),
            new ClassReference(ExportStateQrIntent.class)}));
    // ExportingState may only move to awaiting selection or aborted; errors get in through the
    // unrestricted set instead.
    transitions[4] = new Pair(new ClassReference(ExportingState.class),
        CollectionUtils2.setOf(new KClass[]{new ClassReference(AwaitingDataSelectionState.class),
            new ClassReference(ExportAbortedState.class)}));
    transitions[5] = new Pair(new ClassReference(AwaitingDataSelectionState.class),
        CollectionUtils2.singletonSetOf(new ClassReference(DataSelectorState.class)));
    transitions[6] = new Pair(new ClassReference(DataSelectorState.class),
        CollectionUtils2.setOf(new KClass[]{new ClassReference(AppDataState.class),
            new ClassReference(NotesAppSelectorState.class), new ClassReference(DataConfirmedState.class),
            new ClassReference(ExportStateQrIntent.class)}));
    transitions[7] = new Pair(new ClassReference(AppDataState.class),
        CollectionUtils2.singletonSetOf(new ClassReference(DataSelectorState.class)));
    // NotesAppSelectorState lists itself, so updateUiState accepts a new NotesAppSelectorState
    // while one is already shown.
    transitions[8] = new Pair(new ClassReference(NotesAppSelectorState.class),
        CollectionUtils2.setOf(new KClass[]{new ClassReference(DataSelectorState.class),
            new ClassReference(NotesAppSelectorState.class), new ClassReference(DataConfirmedState.class)}));
    transitions[9] = new Pair(new ClassReference(DataConfirmedState.class),
        CollectionUtils2.singletonSetOf(new ClassReference(ExportCompletedState.class)));
    // The error, aborted and completed states may all leave only to ExportStateQrIntent or to an
    // unrestricted state.
    transitions[10] = new Pair(new ClassReference(ExportErrorState.class),
        CollectionUtils2.singletonSetOf(new ClassReference(ExportStateQrIntent.class)));
    transitions[11] = new Pair(new ClassReference(ExportAbortedState.class),
        CollectionUtils2.singletonSetOf(new ClassReference(ExportStateQrIntent.class)));
    transitions[12] = new Pair(new ClassReference(ExportCompletedState.class),
        CollectionUtils2.singletonSetOf(new ClassReference(ExportStateQrIntent.class)));
    this.stateTransitions = CollectionUtils2.mapOf(transitions);

    // UI states that may be entered from any state.
    this.unrestrictedStates = CollectionUtils2.setOf(new KClass[]{new ClassReference(IdleUiState.class),
        new ClassReference(ExportErrorState.class)});

    // The interface methods that may be called in each UI state.
    Pair[] allowedMethods = new Pair[10];
    allowedMethods[0] = new Pair(new ClassReference(IdleUiState.class),
        CollectionUtils2.setOf(new String[]{"finishExport", "startExport"}));
    allowedMethods[1] = new Pair(new ClassReference(WifiNotConnected.class),
        CollectionUtils2.singletonSetOf("changeUiStateToStartExport"));
    allowedMethods[2] = new Pair(new ClassReference(PermissionErrorState.class),
        CollectionUtils2.setOf(new String[]{"onContinueFromPermissionScreen", "finishExport"}));
    allowedMethods[3] = new Pair(new ClassReference(BiometricPromptState.class),
        CollectionUtils2.setOf(new String[]{"onBiometricAuthenticationSuccess", "finishExport"}));
    allowedMethods[4] = new Pair(new ClassReference(DataSelectorState.class),
        CollectionUtils2.setOf(new String[]{"cancelExport", "confirmDataSelection", "openAppDataScreen",
            "openNotesAppSelectorScreen"}));
    allowedMethods[5] = new Pair(new ClassReference(AppDataState.class),
        CollectionUtils2.singletonSetOf("openDataSelectorScreen"));
    allowedMethods[6] = new Pair(new ClassReference(NotesAppSelectorState.class),
        CollectionUtils2.setOf(new String[]{"confirmDataSelection", "openDataSelectorScreen"}));
    allowedMethods[7] = new Pair(new ClassReference(DataConfirmedState.class),
        CollectionUtils2.singletonSetOf("cancelExport"));
    allowedMethods[8] = new Pair(new ClassReference(ExportErrorState.class),
        CollectionUtils2.singletonSetOf("finishExport"));
    allowedMethods[9] = new Pair(new ClassReference(ExportAbortedState.class),
        CollectionUtils2.singletonSetOf("finishExport"));
    this.allowedMethodsByState = CollectionUtils2.mapOf(allowedMethods);

    // These defaults match the ones that initializeExport restores, and the two must be kept in
    // step.
    this.exportConfig = FlowFactories.build(SnapshotRecord.DEFAULT_INSTANCE.newBuilder());
    this.exportSummary = MediaFileUtils.build(ExportPlan.DEFAULT_INSTANCE.newBuilder());
    this.selectedItems = this.dataClasses = EmptyList.INSTANCE;
    this.currentSessionId = -1L;
    this.selectionState = new NotesAppSelection();
    // This is the very same object as uiState, so readers see every setValue, but it is exposed as
    // a StateFlow with no setter.
    this.uiStateFlow = this.uiState;
  }

  /**
   * Moves to ExportingState before it launches SuspendTaskWorker, so an illegal move throws and no
   * worker starts. The move is legal from idle, permission error and biometric prompt.
   */
  private final void beginExport() {
    this.updateUiState(ExportingState.INSTANCE);
    BuildersKt.launch(this.scope, this.coroutineContext, CoroutineStart.DEFAULT, new SuspendTaskWorker(this, null, 1));
  }

  /**
   * Looks up the allowed names by the class of the current state, and a missing entry counts as an
   * empty set. Example: in ExportingState, cancelExport finds no entry and throws
   * IllegalStateException naming the method and the state.
   */
  private final void checkMethodAllowed(String methodName) {
    CustomD2DProtos currentState = (CustomD2DProtos) this.uiStateFlow.getValue();
    Set allowedMethods = (Set) this.allowedMethodsByState.get(new ClassReference(currentState.getClass()));
    if (!(allowedMethods == null ? (Set) EmptySetHolder.EMPTY_SET : allowedMethods).contains(methodName)) {
      String s = StringUtils2.formatMessage18(currentState, methodName, "Method call ", " is not allowed in the current UI state: ");
      throw new IllegalStateException(s);
    }
  }

  /**
   * True when the lock screen has a PIN, pattern or password; startExport and
   * onContinueFromPermissionScreen then route through BiometricPromptState before exporting.
   */
  private final boolean isDeviceSecure() {
    return this.keyguardManager.isDeviceSecure();
  }

  /**
   * Not guarded by checkMethodAllowed, so it can be called in any state.
   */
  @Override
  public final StateFlow getUiStateFlow() {
    return uiStateFlow;
  }

  @Override
  public final void cancelExport() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "cancelExport", 676, "ExportServicePeer.kt")).log("cancelExport");
    // Allowed only in DataSelectorState and DataConfirmedState. The UI state is left unchanged
    // here, and the work runs in the launched SuspendTask2.
    this.checkMethodAllowed("cancelExport");
    BuildersKt.launch(this.scope, this.coroutineContext, CoroutineStart.DEFAULT, new SuspendTask2(this, null, 18));
  }

  @Override
  public final void changeUiStateToStartExport() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "changeUiStateToStartExport", 597, "ExportServicePeer.kt")).log("changeUiStateToStartExport");
    this.checkMethodAllowed("changeUiStateToStartExport");
    // Allowed only from WifiNotConnected; Idle is unrestricted, so this move always passes.
    this.updateUiState(IdleUiState.INSTANCE);
  }

  @Override
  public final void confirmDataSelection() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "confirmDataSelection", 645, "ExportServicePeer.kt")).log("confirmDataSelection");
    this.checkMethodAllowed("confirmDataSelection");
    // The UI moves to DataConfirmedState before the filtered plan is built; this move is legal
    // from DataSelectorState and from NotesAppSelectorState.
    this.updateUiState(DataConfirmedState.INSTANCE);

    // Collect the data classes whose item is marked selected, in dataClasses order; duplicates do
    // no harm to the contains checks below.
    ArrayList selectedOptions = new ArrayList();
    for (Object item : (Iterable) this.dataClasses) {
      if (((DataClassItem) item).selected) {
        selectedOptions.add(item);
      }
    }

    ArrayList selectedDataClasses = new ArrayList(CollectionUtils2.collectionSizeOrDefault(selectedOptions, 10));
    Iterator optionIterator = selectedOptions.iterator();
    while (optionIterator.hasNext()) {
      selectedDataClasses.add(((DataClassItem) optionIterator.next()).dataClass);
    }

    // Builder over a copy of the full plan with its item list cleared; filteredEntries is that
    // emptied list, which later receives the kept entries.
    ContactsIdMapper builder = new ContactsIdMapper((Object) this.exportSummary.toBuilder());
    builder.items();
    builder.clearItems();
    ProtoList2 filteredEntries = builder.items();
    Iterable entries = this.exportSummary.dataClasses;

    ArrayList selectedEntries = new ArrayList();
    for (Object element : entries) {
      // The data class of the entry is decoded from count_, and an unknown number becomes
      // UNRECOGNIZED, which is kept only if a selected item carries that class.
      DataClassType dataClass = DataClassType.forNumber(((TagList) element).count_);
      if (dataClass == null) {
        dataClass = DataClassType.UNRECOGNIZED;
      }
      // Example: if DATA_CLASS_NOTES and DATA_CLASS_APP_DATA are selected and the plan holds those
      // two entries plus one of an unselected class, only the two selected entries are kept, in
      // plan order.
      if (selectedDataClasses.contains(dataClass)) {
        selectedEntries.add(element);
      }
    }

    Collection destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(selectedEntries, 10));
    for (TagList appAsset : (ArrayList<TagList>) selectedEntries) {
      TagList filteredAppAsset = appAsset;
      DataClassType dataClass = DataClassType.forNumber(appAsset.count_);
      if (dataClass == null) {
        dataClass = DataClassType.UNRECOGNIZED;
      }

      if (dataClass == DataClassType.DATA_CLASS_APP_DATA) {
        // Keep only the app assets whose app option is selected.
        Iterable assets = appAsset.extraTags_;
        Collection selectedAssets = new ArrayList();
        for (Object element : assets) {
          TimedRecord asset = (TimedRecord) element;
          // Linear search for the first option whose appId equals the asset's appId, where a null
          // appIdentifier is compared as the default instance. An asset with no matching option,
          // or whose matching option is unselected, is dropped. Example: with options a (selected)
          // and b (unselected), assets for a, b and c keep only the asset for a.
          Iterator itemIterator = this.selectedItems.iterator();
          Object match;
          String appId;
          AppIdentifier identifier;
          do {
            if (!itemIterator.hasNext()) {
              match = null;
              break;
            }
            match = itemIterator.next();
            appId = ((DataClassOption) match).appId;
            identifier = asset.appIdentifier;
            if (identifier == null) {
              identifier = AppIdentifier.DEFAULT_INSTANCE;
            }
          } while (!Intrinsics.areEqual(appId, identifier.appId));
          DataClassOption option = (DataClassOption) match;
          if (option != null ? option.selected : false) {
            selectedAssets.add(element);
          }
        }

        // Rebuild the app-data entry with its extra tags replaced by the kept assets; entries of
        // other classes are added unchanged.
        MessageBuilder assetBuilder = appAsset.toBuilder();
        FlowFactories.clearDerivedFields(assetBuilder);
        FlowFactories.clearCount(assetBuilder);
        FlowFactories.clearDerivedFields(assetBuilder);
        FlowFactories.addAllExtraTags(selectedAssets, assetBuilder);
        filteredAppAsset = FlowFactories.buildTagList(assetBuilder);
      }

      destination.add(filteredAppAsset);
    }

    builder.addAllItems(filteredEntries, destination);
    ExportPlan exportSummary = builder.buildItemList();
    // The filtered plan goes to the launched coroutine, while exportSummary still holds the full
    // plan.
    BuildersKt.launch(this.scope, this.coroutineContext, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(this, exportSummary, null, 20));
  }

  @Override
  public final void finishExport() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "finishExport", 684, "ExportServicePeer.kt")).log("finishExport");
    this.checkMethodAllowed("finishExport");
    // Allowed in idle, permission error, biometric prompt, error and aborted states, and each of
    // these may move to ExportStateQrIntent, which is built with null here.
    this.updateUiState(new ExportStateQrIntent(null));
  }

  @Override
  public final void initializeExport(XosLaunchParameters launchParameters, long exportSessionId) {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "initializeExport", 311, "ExportServicePeer.kt")).logLong("initializeExport: exportSessionId=%d", exportSessionId);
    // Read before any reset, so the SuspendTask2 launched below gets the old session and not the
    // one created at the end.
    ExportControllerImpl session = getSessionState();
    RestoreSetupUtils exportControllerState = session.getState();

    // Same session if the ID matches or both launches carry the same non-null parameter.
    boolean sameSession;
    // Two null parameter values never count as the same session, so with no ID match and no
    // parameters a call is always treated as new.
    if (this.currentSessionId == -1L || this.currentSessionId != exportSessionId) {
      Object currentValue = this.launchParameters != null ? this.launchParameters.c : null;
      Object newValue = launchParameters != null ? launchParameters.c : null;
      sameSession = currentValue != null && Intrinsics.areEqual(currentValue, newValue);
    } else {
      sameSession = true;
    }

    boolean activelyExporting;
    // Initialized and finalized sessions are not active, while every state from connecting through
    // migrating is.
    if (Intrinsics.areEqual(exportControllerState, InitializedState.INSTANCE)
        || Intrinsics.areEqual(exportControllerState, TargetMigrationFinalized.INSTANCE)) {
      activelyExporting = false;
    } else if (Intrinsics.areEqual(exportControllerState, ConnectingState.INSTANCE)
        || Intrinsics.areEqual(exportControllerState, ConnectedState.INSTANCE)
        || exportControllerState instanceof TargetDeviceInfoReceived
        || exportControllerState instanceof SourceDeviceInfoSentState
        || exportControllerState instanceof IndexingCompletedState
        || Intrinsics.areEqual(exportControllerState, MigratingState.INSTANCE)) {
      activelyExporting = true;
    } else {
      if (!(exportControllerState instanceof MigrationCompletedState)) {
        throw new NoWhenBranchMatchedException();
      }
      // A completed migration counts as active when its result classifies as 0 and as not active
      // when it classifies as 1. Any other value throws, and so does a controller state not listed
      // above.
      int outcomeType = CustomD2DProtos.classifyObject(((MigrationCompletedState) exportControllerState).result);
      if (outcomeType == 0) {
        activelyExporting = true;
      } else if (outcomeType == 1) {
        activelyExporting = false;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }

    // Example: with skipIfActive true, a repeat call with ID 7 while the state is MigratingState
    // is only logged and nothing is reset. The same call while the state is InitializedState
    // resets as usual.
    if (this.skipIfActive && sameSession && activelyExporting) {
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "initializeExport", 347, "ExportServicePeer.kt")).logObject("Ignoring initializeExport: session is already actively exporting (state=%s)", exportControllerState);
    } else {
      // Idle is unrestricted, so this reset succeeds from any UI state, even from ExportingState.
      this.updateUiState(IdleUiState.INSTANCE);
      this.launchParameters = launchParameters;
      this.exportConfig = FlowFactories.build(SnapshotRecord.DEFAULT_INSTANCE.newBuilder());
      this.exportSummary = MediaFileUtils.build(ExportPlan.DEFAULT_INSTANCE.newBuilder());
      this.selectedItems = this.dataClasses = EmptyList.INSTANCE;
      this.selectionState.setSelection(3);
      this.selectionState.pendingApp = 3;
      this.currentSessionId = exportSessionId;
      // The tracker is tagged with the new session ID on every accepted call.
      this.exportTracker.setTimestamp(exportSessionId);
      this.exportTracker.setOsType(3);
      BuildersKt.launch(this.scope, this.coroutineContext, CoroutineStart.DEFAULT, new SuspendTask2(session, null, 20));
      // The session is replaced last, so observers of sessionState see the new session only after
      // the per-session fields have been reset.
      this.sessionState.setValue(this.idMapper.createManager());
    }
  }

  @Override
  public final void onBiometricAuthenticationSuccess() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "onBiometricAuthenticationSuccess", 613, "ExportServicePeer.kt")).log("onBiometricAuthenticationSuccess");
    this.checkMethodAllowed("onBiometricAuthenticationSuccess");
    // Allowed only in BiometricPromptState, whose move to ExportingState is the one beginExport
    // needs.
    this.beginExport();
  }

  @Override
  public final void onContinueFromPermissionScreen() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "onContinueFromPermissionScreen", 603, "ExportServicePeer.kt")).log("onContinueFromPermissionScreen");
    this.checkMethodAllowed("onContinueFromPermissionScreen");
    // From PermissionErrorState both targets are legal; the Wi-Fi, location and Bluetooth checks
    // are not run again here.
    if (this.isDeviceSecure()) {
      this.updateUiState(BiometricPromptState.INSTANCE);
    } else {
      this.beginExport();
    }
  }

  @Override
  public final void openAppDataScreen() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "openAppDataScreen", 690, "ExportServicePeer.kt")).log("openAppDataScreen");
    this.checkMethodAllowed("openAppDataScreen");
    List selectedItems = this.selectedItems;
    // Finds the first data-class item for app data. If there is none, for example right after a
    // reset to the empty list, requireNonNull throws NullPointerException and the UI state stays
    // as it was.
    Iterator iterator = this.dataClasses.iterator();
    Object found;
    do {
      if (!iterator.hasNext()) {
        found = null;
        break;
      }
      found = iterator.next();
    } while (((DataClassItem) found).dataClass != DataClassType.DATA_CLASS_APP_DATA);

    Objects.requireNonNull(found);
    DataClassItem appDataOption = (DataClassItem) found;
    this.updateUiState(new AppDataState(selectedItems, appDataOption));
  }

  @Override
  public final void openDataSelectorScreen() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "openDataSelectorScreen", 712, "ExportServicePeer.kt")).log("openDataSelectorScreen");
    this.checkMethodAllowed("openDataSelectorScreen");
    // Allowed from AppDataState and NotesAppSelectorState; the new state reuses the current lists
    // and the shared selectionState.
    this.updateUiState(new DataSelectorState(this.exportConfig.selectorConfig, this.dataClasses, this.selectedItems, this.selectionState));
  }

  @Override
  public final void openNotesAppSelectorScreen() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "openNotesAppSelectorScreen", 701, "ExportServicePeer.kt")).log("openNotesAppSelectorScreen");
    this.checkMethodAllowed("openNotesAppSelectorScreen");
    // Finds the first notes item; if there is none, requireNonNull throws NullPointerException
    // before the UI state changes.
    Iterator iterator = this.dataClasses.iterator();
    Object found;
    do {
      if (!iterator.hasNext()) {
        found = null;
        break;
      }
      found = iterator.next();
    } while (((DataClassItem) found).dataClass != DataClassType.DATA_CLASS_NOTES);

    NotesAppSelection selectionState = this.selectionState;
    Objects.requireNonNull(found);
    this.updateUiState(new NotesAppSelectorState(selectionState, (DataClassItem) found));
  }

  @Override
  public final void startExport() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "startExport", 619, "ExportServicePeer.kt")).log("startExport");
    this.checkMethodAllowed("startExport");
    // The checks run in order: Wi-Fi enabled, an active network over Wi-Fi, then location and
    // Bluetooth, then device security. Each failing step sets its own UI state and returns.
    if (this.wifiManager.isWifiEnabled()) {
      Network activeNetwork = this.connectivityManager.getActiveNetwork();
      if (activeNetwork != null) {
        NetworkCapabilities activeNetworkInfo = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        // Transport 1 is Wi-Fi.
        if (activeNetworkInfo != null && activeNetworkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
          // Location and Bluetooth problems are collected together so that one
          // PermissionErrorState can report both.
          ArrayList permissionErrors = new ArrayList();
          LocationManager locationManager = this.locationManager;
          // Location counts as off only when the gps provider and the network provider are both
          // disabled.
          if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
            ((LogBuilder) logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "checkPermissionErrors", 567, "ExportServicePeer.kt")).log("Location services are not enabled");
            permissionErrors.add(DisabledReason.LOCATION_DISABLED);
          }

          BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
          // A missing adapter is treated the same as a disabled one and adds the same reason.
          if (adapter == null) {
            ((LogBuilder) logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "isBluetoothEnabled", 558, "ExportServicePeer.kt")).log("BluetoothAdapter is null");
            ((LogBuilder) logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "checkPermissionErrors", 571, "ExportServicePeer.kt")).log("Bluetooth is not enabled");
            permissionErrors.add(DisabledReason.BLUETOOTH_DISABLED);
          } else if (!adapter.isEnabled()) {
            ((LogBuilder) logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "checkPermissionErrors", 571, "ExportServicePeer.kt")).log("Bluetooth is not enabled");
            permissionErrors.add(DisabledReason.BLUETOOTH_DISABLED);
          }

          if (!permissionErrors.isEmpty()) {
            ((LogBuilder) logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "startExport", 633, "ExportServicePeer.kt")).logObject("Permission errors found: %s", permissionErrors);
            this.updateUiState(new PermissionErrorState(permissionErrors));
            return;
          }
          if (this.isDeviceSecure()) {
            this.updateUiState(BiometricPromptState.INSTANCE);
            return;
          }
          this.beginExport();
          return;
        }
      }

      ((LogBuilder) logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "startExport", 627, "ExportServicePeer.kt")).log("Wifi is not connected");
      // Reached when Wi-Fi is on but there is no active network or it does not run over Wi-Fi;
      // true marks this case, and false marks Wi-Fi being off.
      this.updateUiState(new WifiNotConnected(true));
    } else {
      ((LogBuilder) logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "startExport", 622, "ExportServicePeer.kt")).log("Wifi is not enabled");
      this.updateUiState(new WifiNotConnected(false));
    }
  }

  /**
   * The value is cast to ExportControllerImpl and changes on each accepted initializeExport.
   */
  public final ExportControllerImpl getSessionState() {
    return (ExportControllerImpl) this.sessionState.getValue();
  }

  /**
   * Unrestricted targets skip the table; otherwise the class of the current state must list the
   * class of the new one. Matching is by class, so any instance of a listed class passes. Example:
   * from DataSelectorState a move to AppDataState passes, while a move to ExportCompletedState
   * throws IllegalStateException and leaves uiState unchanged.
   */
  public final void updateUiState(CustomD2DProtos newState) {
    CustomD2DProtos currentState = (CustomD2DProtos) this.uiStateFlow.getValue();
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "updateUiState", 505, "ExportServicePeer.kt")).logTwoObjects("updateUiState: %s -> %s", currentState, newState);
    if (this.unrestrictedStates.contains(new ClassReference(newState.getClass()))) {
      this.uiState.setValue(newState);
    } else {
      Map stateTransitions = this.stateTransitions;
      Set allowedStates = (Set) stateTransitions.get(new ClassReference(currentState.getClass()));
      Set nextStates = allowedStates == null ? (Set) EmptySetHolder.EMPTY_SET : allowedStates;
      if (!nextStates.contains(new ClassReference(newState.getClass()))) {
        String s = StringUtils2.formatTransitionError18(newState, currentState, "Not allowed to update UI state from ", " to ");
        throw new IllegalStateException(s);
      }
      this.uiState.setValue(newState);
    }
  }
}
