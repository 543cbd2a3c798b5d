/*
 * Decides which restore path the start-restore screen takes, starts it, and ends the activity with
 * a result. The constructor reads restoreSettings once to fix useNewFlow and the initial
 * restoreType. chooseRestoreFlow either finishes with an OEM result or resolves a RestoreType and
 * hands it to startRestore, which dispatches to one of the USB, Wi‑Fi, cloud or OS-migration flow
 * methods. Each flow records its choice in the device origin and the restore session, builds a
 * request, and launches one of the public launcher fields, picking new or legacy by
 * featureGate.isEnabled(). Legacy results come back through legacyApiCallback, and finishing goes
 * through finishActivity.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

import java.util.List;
import java.util.Objects;

public final class StartRestoreFragmentPeer {
    public static final Logger3 LOGGER =
            Logger3.forName("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer");
    public static final int resourceId = R.id.START_RESTORE_FRAGMENT_TAG;

    /**
     * The four device-to-device types, USB and Wi‑Fi for ANDROID and IOS. A flow's resolved type
     * counts as a supported transfer only if it is one of these, so cloud and OS-migration import
     * never do.
     */
    private static final List RESTORE_TYPES =
            CollectionUtils2.asList(new RestoreType[]{RestoreType.RESTORE_TYPE_ANDROID_USB, RestoreType.RESTORE_TYPE_ANDROID_WIFI, RestoreType.RESTORE_TYPE_IOS_USB, RestoreType.RESTORE_TYPE_IOS_WIFI});

    /**
     * Launchers for the new contracts, used when featureGate.isEnabled() is true. Every launcher
     * field must be assigned before any flow method runs; a flow that finds its field null passes
     * the field name to reportMissing.
     */
    public ActivityResultLauncher cloudRestoreApiContractLauncher;
    public ActivityResultLauncher startD2dRestoreApiContractLauncher;
    public ActivityResultLauncher additionalApiContractLauncher;
    public ActivityResultLauncher resumeWifiD2dRestoreApiContractLauncher;
    /**
     * Legacy launchers, used by the flows when featureGate.isEnabled() is false.
     */
    public ActivityResultLauncher legacyCloudRestoreApiStartContractLauncher;
    public ActivityResultLauncher legacyUsbD2dApiStartContractLauncher;
    public ActivityResultLauncher additionalLegacyApiContractLauncher;
    public ActivityResultLauncher legacyWifiD2dApiStartContractLauncher;
    /**
     * Navigation state that every decision reads. A null sub-message (suwInfo, restoreType,
     * restoreInfo) is always read as its default instance, and payload is cast to
     * SuggestedRestoreTypes only when count is 1; otherwise the SuggestedRestoreTypes default
     * instance is used.
     */
    public final NavRootStateMessage restoreSettings;
    public final Fragment host;
    public final NavEntryState taskRunner;
    public final long sessionId;
    public final long requestId;
    /**
     * Gates isRestoreAnytime; when false, the anytime result code 104 is never chosen there.
     */
    private final boolean anytimeEnabled;
    /**
     * Sent only in the new-contract request built by androidUsbD2dFlow.
     */
    private final boolean fallbackEnabled;
    public final RestoreTypeResolver flowResolver;
    public final ActivityLauncher messageSender;
    public final LottieHelper settingsStore;
    public final HintListHelper deviceInfo;
    /**
     * Holds the restore status string that legacyApiCallback and finishActivity compare with
     * "restore_started", "restore_finished" and "not_set".
     */
    public final ConsentStateStore restoreStatusStore;
    private final ErrorReporter2 deviceOriginUpdater;
    /**
     * Scope in which each device-origin update runs as a flow.
     */
    private final CoroutineScope taskScheduler;
    /**
     * isEnabled() picks new versus legacy launchers in every flow; isAojEnabled() picks how
     * finishActivity delivers its result.
     */
    public final FeatureGate featureGate;
    public final OsMigrationConfig contractFactory;
    public final MigrationLogBuilder clientConfig;
    public final RestoreSummaryManager restoreSessionManager;
    public final AnimatedIconHelper featureConfig;
    public final boolean autoStart;
    private final boolean finishOnRestoreRunning;
    public final PostSetupStableEnvironmentRefresher activityHelper;
    /**
     * Holds the result contract used only in finishActivity's AOJ branch; it is built on first use
     * there.
     */
    private final Lazy resultFactoryProvider;
    private final Lazy flagSupplier;
    public final boolean useNewFlow;
    /**
     * Passed to every device-origin update flow created in updateRestoreTypeInDeviceOrigin.
     */
    private final BackupStateReporter bytesHolder;
    /**
     * Starts as the payload's suggested type; androidUsbD2dFlow sends its number in both of its
     * requests.
     */
    public RestoreType restoreType;

    public final ConsecutiveTapDetector flowCoordinator;

    /**
     * Writes the chosen type and OS into the restore session only when shouldStoreRestoreSession()
     * allows it; otherwise it just logs and leaves the session as it was. Flows call it with their
     * own type, and finishActivity calls it, through updateRestoreSessionUnknownOs, with
     * RESTORE_TYPE_UNKNOWN to reset it.
     */
    private final void updateRestoreSession(final RestoreType restoreType, final OsType osType) {
        RestoreSummaryManager restoreSessionManager2 = restoreSessionManager;
        if (restoreSessionManager2.shouldStoreRestoreSession()) {
            restoreSessionManager2.updateSessions(new TaskFunction(restoreType, osType, 5));
            return;
        }
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                        "updateRestoreSession", 595, "StartRestoreFragmentPeer.kt"))
                .log("Flag is disabled, not updating restore session");
    }

    /**
     * Starts the device-origin update on taskScheduler and returns without waiting for it. Callers
     * pass a short key such as "android_usb", "cloud" or "no_restore".
     */
    public final void updateRestoreTypeInDeviceOrigin(final String restoreType) {
        // guess: StatusFlow kind 15 is HandlerContinuation kind 12, the one body over this peer and the restore type (updateRestoreTypeInDeviceOriginSuspend)
        final HandlerContinuation collectorLambda = new HandlerContinuation(this, restoreType, null, 12);
        final PendingResult3 pendingResult =
                StringUtils2.toPendingResult(FlowFactories.createFlow(taskScheduler, bytesHolder, collectorLambda));
        // The same pending result is tracked by deviceOriginUpdater and registered for failure
        // reporting under code 175, so a failed update is reported with the message below.
        deviceOriginUpdater.track(pendingResult);
        ErrorReporter2.reportFailure(175, pendingResult, "updateRestoreTypeInDeviceOrigin failed");
    }

    /**
     * The value comes from the Lazy in flagSupplier, so it is computed on the first call and
     * reused afterwards.
     */
    public final boolean isFlagEnabled() {
        return (boolean) flagSupplier.getValue();
    }

    // The illustration choices StartRestoreFragment (a later version of the screen) reads; this
    // version's constructor takes no flag for them, so the screen shows its per-type animation.
    public final boolean alternateAnimation = false;

    public final boolean useStaticImage() {
        return false;
    }

    public final boolean useTipsAnimation() {
        return false;
    }

    /** startRestore under the name the contract callbacks (ContractResultCallback) call it by. */
    public final void startRestore2(RestoreType restoreType) {
        startRestore(restoreType);
    }

    /**
     * Used when no flow fits the type. It finishes with -1 and RestoreFlowCanceled, the same
     * result as a non-anytime finishActivityWithNoRestore.
     */
    public final void restoreNotSupported() {
        ((LogBuilder) LOGGER.atWarning()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                        "restoreNotSupported", 613, "StartRestoreFragmentPeer.kt"))
                .log("Restore not supported");
        finishActivity(-1, RestoreFlowCanceled.INSTANCE);
    }

    /**
     * True only when the anytime feature is on and suwInfo's lifecycle equals the RESTORE_ANYTIME
     * number. A missing suwInfo is read as the default instance, which decides the result on that
     * instance's value.
     */
    private final boolean isRestoreAnytime() {
        if (anytimeEnabled) {
            SuwInfoMessage suwInfo = restoreSettings.suwInfo;
            if ((suwInfo == null ? SuwInfoMessage.defaultInstance : suwInfo).lifecycle == RestoreMode3.RESTORE_ANYTIME.number) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads provisioning through the host fragment's current context.
     */
    public final boolean isDeviceProvisioned() {
        return DeviceUtil.isDeviceProvisioned(host.getContext());
    }

    /**
     * Stores the collaborators and derives useNewFlow, the initial restoreType, the two lazy
     * values and flowCoordinator from the arguments. Only the arguments touched with getClass()
     * below are checked for null at construction; the others are stored as given.
     */
    public StartRestoreFragmentPeer(NavRootStateMessage restoreSettings, Fragment host, NavEntryState taskRunner,
                                    long sessionId, long requestId, boolean anytimeEnabled, boolean fallbackEnabled, RestoreTypeResolver flowResolver,
                                    ActivityLauncher messageSender, LottieHelper settingsStore, HintListHelper deviceInfo,
                                    ConsentStateStore restoreStatusStore, ErrorReporter2 deviceOriginUpdater,
                                    CoroutineScope taskScheduler, FeatureGate featureGate, OsMigrationConfig contractFactory,
                                    MigrationLogBuilder clientConfig, RestoreSummaryManager restoreSessionManager,
                                    AnimatedIconHelper featureConfig, boolean autoStart, boolean finishOnRestoreRunning,
                                    PostSetupStableEnvironmentRefresher activityHelper) {
        // getClass() on each of these arguments throws NullPointerException at once for a null
        // value, so a missing collaborator fails here instead of later inside a flow.
        host.getClass();
        taskRunner.getClass();
        messageSender.getClass();
        restoreStatusStore.getClass();
        deviceOriginUpdater.getClass();
        taskScheduler.getClass();
        clientConfig.getClass();
        restoreSessionManager.getClass();
        this.restoreSettings = restoreSettings;
        this.host = host;
        this.taskRunner = taskRunner;
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.anytimeEnabled = anytimeEnabled;
        this.fallbackEnabled = fallbackEnabled;
        this.flowResolver = flowResolver;
        this.messageSender = messageSender;
        this.settingsStore = settingsStore;
        this.deviceInfo = deviceInfo;
        this.restoreStatusStore = restoreStatusStore;
        this.deviceOriginUpdater = deviceOriginUpdater;
        this.taskScheduler = taskScheduler;
        this.featureGate = featureGate;
        this.contractFactory = contractFactory;
        this.clientConfig = clientConfig;
        this.restoreSessionManager = restoreSessionManager;
        this.featureConfig = featureConfig;
        this.autoStart = autoStart;
        this.finishOnRestoreRunning = finishOnRestoreRunning;
        this.activityHelper = activityHelper;
        // Neither lazy value is built here: the contract is first made in finishActivity's AOJ
        // branch and the flag in isFlagEnabled.
        LazyValue lazyValue = new LazyValue(
                new ResultContractFactory(12)
        );
        this.resultFactoryProvider = lazyValue;
        this.flagSupplier = new LazyValue(
                new ValueSupplier2(13)
        );
        // useNewFlow is true unless the transfer's progress maps to FlowType.IOS or
        // IOS_OS_MIGRATION. A number with no enum constant maps to null, is read as UNRECOGNIZED,
        // and so also gives true; a missing restoreType message is read through its default
        // instance's progress.
        TransferMessage transfer = restoreSettings.restoreType;
        FlowType flow = FlowType.forNumber((transfer == null ? TransferMessage.defaultInstance : transfer).progress);
        boolean newFlow = false;
        if ((flow == null ? FlowType.UNRECOGNIZED : flow) != FlowType.IOS) {
            TransferMessage transfer2 = restoreSettings.restoreType;
            FlowType flow2 = FlowType.forNumber((transfer2 == null ? TransferMessage.defaultInstance : transfer2).progress);
            if ((flow2 == null ? FlowType.UNRECOGNIZED : flow2) != FlowType.IOS_OS_MIGRATION) {
                newFlow = true;
            }
        }
        this.useNewFlow = newFlow;
        this.bytesHolder = new BackupStateReporter((byte[]) null);
        // A restoreCount with no matching RestoreType constant becomes UNRECOGNIZED rather than
        // null.
        RestoreType type = RestoreType.forNumber((restoreSettings.count == 1 ? (SuggestedRestoreTypes) restoreSettings.payload : SuggestedRestoreTypes.defaultInstance).restoreCount);
        this.restoreType = type == null ? RestoreType.UNRECOGNIZED : type;
        // Built last, so every other field is already assigned when the ConnectionStep holding
        // this peer is created.
        this.flowCoordinator = new ConsecutiveTapDetector(host, new ConnectionStep(this, 17));
    }

    /**
     * Entry point for picking a path: only one decoded source value takes the OEM exit, and
     * everything else goes through flowResolver, which starts the resolved type or, when it
     * returns null, reports restore as not supported.
     */
    public final void chooseRestoreFlow() {
        NavRootStateMessage restoreSettings2 = restoreSettings;
        TransferMessage transfer = restoreSettings2.restoreType;
        int flowKind = HashUtil.decodeSourceNumber((transfer == null ? TransferMessage.defaultInstance : transfer).bytes);
        if (flowKind == 0) {
            flowKind = 1;
        }
        // Example: a decoded 4 becomes 2 and takes the OEM branch; a decoded 0 is first raised to
        // 1, then becomes -1 and goes to the resolver.
        flowKind -= 2;
        if (flowKind != 2) {
            RestoreType restoreType = RestoreTypeResolver.resolveWithUnknownFallback(flowResolver, restoreSettings2);
            if (restoreType != null) {
                startRestore(restoreType);
            } else {
                restoreNotSupported();
            }
        } else {
            ((LogBuilder) LOGGER.atInfo()
                    .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "oemFlow", 555, "StartRestoreFragmentPeer.kt"))
                    .log("oemFlow");
            // The OEM exit finishes with result code 102 and OemResult without starting any
            // restore.
            OemResult oemFlowResult = OemResult.INSTANCE;
            finishActivity(102, oemFlowResult);
        }
    }

    /**
     * Android USB device-to-device path. It resolves the type before recording the device origin
     * and session, while the IOS flows record first. It is the only flow whose requests carry
     * fallbackEnabled or the restoreType number.
     */
    public final void androidUsbD2dFlow() {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "androidUsbD2dFlow", 618, "StartRestoreFragmentPeer.kt"))
                .log("androidUsbD2dFlow");
        RestoreType androidUsb = RestoreType.RESTORE_TYPE_ANDROID_USB;
        // The resolved type sets two flags: non-null gives hasFallbackFlow, and being one of
        // RESTORE_TYPES gives isSupportedTransfer.
        RestoreType resolvedRestoreType = flowResolver.resolveRestoreType(restoreSettings, androidUsb);
        boolean isSupportedTransfer = CollectionUtils2.containsType(RESTORE_TYPES, resolvedRestoreType);
        updateRestoreTypeInDeviceOrigin("android_usb");
        updateRestoreSession(androidUsb, OsType.OS_ANDROID);
        boolean hasFallbackFlow = resolvedRestoreType != null;
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "androidUsbD2dFlow", 627, "StartRestoreFragmentPeer.kt"))
                .logFormat("hasFallbackFlow=%s", Boolean.valueOf(hasFallbackFlow));
        ActivityResultLauncher launcher = null;
        // Both branches send the same facts, either as a RestoreFlowRequest to the new launcher or
        // as a UsbD2dFallbackRequest to the legacy one.
        if (featureGate.isEnabled()) {
            ActivityResultLauncher resultLauncher = startD2dRestoreApiContractLauncher;
            if (resultLauncher == null) {
                StringUtils2.reportMissing("startD2dRestoreApiContractLauncher");
            } else {
                launcher = resultLauncher;
            }
            SuwInfoMessage suwInfo = restoreSettings.suwInfo;
            if (suwInfo == null) {
                suwInfo = SuwInfoMessage.defaultInstance;
            }
            suwInfo.getClass();
            // toSetupState turns the setup-wizard info into the SuwArgs the new contracts take;
            // the timestamp is read again from the same message, default instance included.
            SuwArgs state = StartRestoreFragmentPeerKt.toSetupState(suwInfo);
            SuwInfoMessage suwInfo2 = restoreSettings.suwInfo;
            long timeStamp = (suwInfo2 == null ? SuwInfoMessage.defaultInstance : suwInfo2).timestamp;
            int connectionType = ConnectionType2.USB.value;
            boolean arg10 = fallbackEnabled;
            int arg11 = restoreType.getNumber();
            // Compared with iosUsbD2dFlow's request, only the eighth argument (false here, true
            // there) and the twelfth and fifteenth arguments (fallbackEnabled and the restoreType
            // number here, null there) differ.
            RestoreFlowRequest request = new RestoreFlowRequest(state,
                    Boolean.FALSE, null, null,
                    null, null, true, false, hasFallbackFlow, timeStamp, connectionType, arg10,
                    isSupportedTransfer, null, arg11);
            launcher.launch(request);
        } else {
            ActivityResultLauncher resultLauncher2 = legacyUsbD2dApiStartContractLauncher;
            if (resultLauncher2 == null) {
                StringUtils2.reportMissing("legacyUsbD2dApiStartContractLauncher");
            } else {
                launcher = resultLauncher2;
            }
            SuwInfoMessage originalSuwInfo = restoreSettings.suwInfo;
            if (originalSuwInfo == null) {
                originalSuwInfo = SuwInfoMessage.defaultInstance;
            }
            // The legacy request takes the raw setup-wizard info. Its second argument is false
            // here and true in iosUsbD2dFlow, the only other flow that builds one.
            launcher.launch(new UsbD2dFallbackRequest(Objects.requireNonNull(originalSuwInfo), false, hasFallbackFlow, isSupportedTransfer, restoreType.getNumber()));
        }
    }

    /**
     * OS-migration import path, reached from startRestore with isForceUsbNcm false. It resolves no
     * fallback type, records the session as RESTORE_TYPE_OS_MIGRATION_IMPORT with OS_IOS, and uses
     * the same Wi‑Fi launchers as the Wi‑Fi flows.
     */
    public final void osMigrationImportFlow(final boolean isForceUsbNcm) {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "osMigrationImportFlow", 766, "StartRestoreFragmentPeer.kt"))
                .logFormat("osMigrationImportFlow(isForceUsbNcm=%s)", Boolean.valueOf(isForceUsbNcm));
        updateRestoreTypeInDeviceOrigin("os_migration_import");
        updateRestoreSession(RestoreType.RESTORE_TYPE_OS_MIGRATION_IMPORT, OsType.OS_IOS);
        ActivityResultLauncher launcher = null;
        if (featureGate.isEnabled()) {
            ActivityResultLauncher resultLauncher = resumeWifiD2dRestoreApiContractLauncher;
            if (resultLauncher == null) {
                StringUtils2.reportMissing("resumeWifiD2dRestoreApiContractLauncher");
            } else {
                launcher = resultLauncher;
            }
            SuwInfoMessage suwInfo = restoreSettings.suwInfo;
            if (suwInfo == null) {
                suwInfo = SuwInfoMessage.defaultInstance;
            }
            suwInfo.getClass();
            SuwArgs state = StartRestoreFragmentPeerKt.toSetupState(suwInfo);
            SuwInfoMessage suwInfo2 = restoreSettings.suwInfo;
            long timeStamp = (suwInfo2 == null ? SuwInfoMessage.defaultInstance : suwInfo2).timestamp;
            int connectionType = ConnectionType2.WIFI.value;
            // No fallback or supported-transfer values are sent here; the eleventh argument is
            // true and the twelfth carries isForceUsbNcm, where the Wi‑Fi flows pass null for
            // both.
            WifiD2dRequest2 request = new WifiD2dRequest2(state,
                    null, true, true,
                    false, null, null, timeStamp, connectionType, null, true, isForceUsbNcm);
            launcher.launch(request);
        } else {
            ActivityResultLauncher resultLauncher2 = legacyWifiD2dApiStartContractLauncher;
            if (resultLauncher2 == null) {
                StringUtils2.reportMissing("legacyWifiD2dApiStartContractLauncher");
            } else {
                launcher = resultLauncher2;
            }
            SuwInfoMessage originalSuwInfo = restoreSettings.suwInfo;
            if (originalSuwInfo == null) {
                originalSuwInfo = SuwInfoMessage.defaultInstance;
            }
            originalSuwInfo.getClass();
            // The legacy form sends false for the fallback and supported flags, true as the fifth
            // argument, and isForceUsbNcm last.
            launcher.launch(new MultiD2dExtendedRequest(originalSuwInfo, false, false, false, true, isForceUsbNcm));
        }
    }

    /**
     * Static bridge to the private updateRestoreSession with OS_UNKNOWN; finishActivity uses it to
     * reset the session.
     */
    public static void updateRestoreSessionUnknownOs(StartRestoreFragmentPeer peer, RestoreType restoreType) {
        peer.updateRestoreSession(restoreType, OsType.OS_UNKNOWN);
    }

    /**
     * USB device-to-device path for RESTORE_TYPE_IOS_USB with OS_IOS. It follows
     * androidUsbD2dFlow, but records the device origin and session before the resolver runs and
     * sends no fallbackEnabled or restoreType value.
     */
    private final void iosUsbD2dFlow() {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "iosUsbD2dFlow", 657, "StartRestoreFragmentPeer.kt"))
                .log("iosUsbD2dFlow");
        updateRestoreTypeInDeviceOrigin("ios_usb");
        RestoreType iosUsb = RestoreType.RESTORE_TYPE_IOS_USB;
        updateRestoreSession(iosUsb, OsType.OS_IOS);
        RestoreType resolvedRestoreType = flowResolver.resolveRestoreType(restoreSettings, iosUsb);
        boolean isSupportedTransfer = CollectionUtils2.containsType(RESTORE_TYPES, resolvedRestoreType);
        boolean hasFallbackFlow = resolvedRestoreType != null;
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "iosUsbD2dFlow", 667, "StartRestoreFragmentPeer.kt"))
                .logFormat("hasFallbackFlow=%s", Boolean.valueOf(hasFallbackFlow));
        ActivityResultLauncher launcher = null;
        if (featureGate.isEnabled()) {
            ActivityResultLauncher resultLauncher = startD2dRestoreApiContractLauncher;
            if (resultLauncher == null) {
                StringUtils2.reportMissing("startD2dRestoreApiContractLauncher");
            } else {
                launcher = resultLauncher;
            }
            SuwInfoMessage suwInfo = restoreSettings.suwInfo;
            if (suwInfo == null) {
                suwInfo = SuwInfoMessage.defaultInstance;
            }
            suwInfo.getClass();
            SuwArgs state = StartRestoreFragmentPeerKt.toSetupState(suwInfo);
            SuwInfoMessage suwInfo2 = restoreSettings.suwInfo;
            long timeStamp = (suwInfo2 == null ? SuwInfoMessage.defaultInstance : suwInfo2).timestamp;
            int connectionType = ConnectionType2.USB.value;
            RestoreFlowRequest request = new RestoreFlowRequest(state,
                    false, null, null,
                    null, null, true, true, hasFallbackFlow, timeStamp, connectionType, null,
                    isSupportedTransfer, null, null);
            launcher.launch(request);
        } else {
            ActivityResultLauncher resultLauncher2 = legacyUsbD2dApiStartContractLauncher;
            if (resultLauncher2 == null) {
                StringUtils2.reportMissing("legacyUsbD2dApiStartContractLauncher");
            } else {
                launcher = resultLauncher2;
            }
            SuwInfoMessage originalSuwInfo = restoreSettings.suwInfo;
            if (originalSuwInfo == null) {
                originalSuwInfo = SuwInfoMessage.defaultInstance;
            }
            originalSuwInfo.getClass();
            launcher.launch(new UsbD2dFallbackRequest(originalSuwInfo, true, hasFallbackFlow, isSupportedTransfer, null));
        }
    }

    /**
     * Wi‑Fi device-to-device path for RESTORE_TYPE_IOS_WIFI. Its requests match
     * androidWifiD2dFlow's except for one flag: the fifth argument of the new request and the
     * second of the legacy request are true here.
     */
    private final void iosWifiD2dFlow() {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "iosWifiD2dFlow", 730, "StartRestoreFragmentPeer.kt"))
                .log("iosWifiD2dFlow");
        updateRestoreTypeInDeviceOrigin("ios_wifi");
        RestoreType iosWifi = RestoreType.RESTORE_TYPE_IOS_WIFI;
        updateRestoreSession(iosWifi, OsType.OS_IOS);
        RestoreType resolvedRestoreType = flowResolver.resolveRestoreType(restoreSettings, iosWifi);
        boolean isSupportedTransfer = CollectionUtils2.containsType(RESTORE_TYPES, resolvedRestoreType);
        boolean hasFallbackFlow = resolvedRestoreType != null;
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "iosWifiD2dFlow", 740, "StartRestoreFragmentPeer.kt"))
                .logFormat("hasFallbackFlow=%s", Boolean.valueOf(hasFallbackFlow));
        ActivityResultLauncher launcher = null;
        if (featureGate.isEnabled()) {
            ActivityResultLauncher resultLauncher = resumeWifiD2dRestoreApiContractLauncher;
            if (resultLauncher == null) {
                StringUtils2.reportMissing("resumeWifiD2dRestoreApiContractLauncher");
            } else {
                launcher = resultLauncher;
            }
            SuwInfoMessage suwInfo = restoreSettings.suwInfo;
            if (suwInfo == null) {
                suwInfo = SuwInfoMessage.defaultInstance;
            }
            suwInfo.getClass();
            SuwArgs state = StartRestoreFragmentPeerKt.toSetupState(suwInfo);
            SuwInfoMessage suwInfo2 = restoreSettings.suwInfo;
            long timeStamp = (suwInfo2 == null ? SuwInfoMessage.defaultInstance : suwInfo2).timestamp;
            int connectionType = ConnectionType2.WIFI.value;
            WifiD2dRequest2 request = new WifiD2dRequest2(state,
                    null, true, true,
                    true, hasFallbackFlow, null, timeStamp, connectionType, isSupportedTransfer,
                    null, null);
            launcher.launch(request);
        } else {
            ActivityResultLauncher resultLauncher2 = legacyWifiD2dApiStartContractLauncher;
            if (resultLauncher2 == null) {
                StringUtils2.reportMissing("legacyWifiD2dApiStartContractLauncher");
            } else {
                launcher = resultLauncher2;
            }
            SuwInfoMessage originalSuwInfo = restoreSettings.suwInfo;
            if (originalSuwInfo == null) {
                originalSuwInfo = SuwInfoMessage.defaultInstance;
            }
            originalSuwInfo.getClass();
            launcher.launch(new MultiD2dExtendedRequest(originalSuwInfo, true, hasFallbackFlow, isSupportedTransfer, null, null));
        }
    }

    /**
     * Wi‑Fi device-to-device path for RESTORE_TYPE_ANDROID_WIFI with OS_ANDROID, with the same
     * request shape as iosWifiD2dFlow but that one flag false.
     */
    private final void androidWifiD2dFlow() {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "androidWifiD2dFlow", 694, "StartRestoreFragmentPeer.kt"))
                .log("androidWifiD2dFlow");
        updateRestoreTypeInDeviceOrigin("android_wifi");
        RestoreType androidWifi = RestoreType.RESTORE_TYPE_ANDROID_WIFI;
        updateRestoreSession(androidWifi, OsType.OS_ANDROID);
        RestoreType resolvedRestoreType = flowResolver.resolveRestoreType(restoreSettings, androidWifi);
        boolean isSupportedTransfer = CollectionUtils2.containsType(RESTORE_TYPES, resolvedRestoreType);
        boolean hasFallbackFlow = resolvedRestoreType != null;
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "androidWifiD2dFlow", 704, "StartRestoreFragmentPeer.kt"))
                .logFormat("hasFallbackFlow=%s", Boolean.valueOf(hasFallbackFlow));
        ActivityResultLauncher launcher = null;
        if (featureGate.isEnabled()) {
            ActivityResultLauncher resultLauncher = resumeWifiD2dRestoreApiContractLauncher;
            if (resultLauncher == null) {
                StringUtils2.reportMissing("resumeWifiD2dRestoreApiContractLauncher");
            } else {
                launcher = resultLauncher;
            }
            SuwInfoMessage suwInfo = restoreSettings.suwInfo;
            if (suwInfo == null) {
                suwInfo = SuwInfoMessage.defaultInstance;
            }
            suwInfo.getClass();
            SuwArgs state = StartRestoreFragmentPeerKt.toSetupState(suwInfo);
            SuwInfoMessage suwInfo2 = restoreSettings.suwInfo;
            long timeStamp = (suwInfo2 == null ? SuwInfoMessage.defaultInstance : suwInfo2).timestamp;
            int connectionType = ConnectionType2.WIFI.value;
            WifiD2dRequest2 request = new WifiD2dRequest2(state,
                    null, true, true,
                    false, hasFallbackFlow, null, timeStamp, connectionType, isSupportedTransfer,
                    null, null);
            launcher.launch(request);
        } else {
            ActivityResultLauncher resultLauncher2 = legacyWifiD2dApiStartContractLauncher;
            if (resultLauncher2 == null) {
                StringUtils2.reportMissing("legacyWifiD2dApiStartContractLauncher");
            } else {
                launcher = resultLauncher2;
            }
            SuwInfoMessage originalSuwInfo = restoreSettings.suwInfo;
            if (originalSuwInfo == null) {
                originalSuwInfo = SuwInfoMessage.defaultInstance;
            }
            originalSuwInfo.getClass();
            launcher.launch(new MultiD2dExtendedRequest(originalSuwInfo, false, hasFallbackFlow, isSupportedTransfer, null, null));
        }
    }

    /**
     * Cloud path. It picks which source identity to send: in an anytime lifecycle, a non-null
     * restoreInfo deviceId_ is sent with androidId 0; otherwise the hex transfer id is parsed into
     * androidId and the payload's sourceLabel is sent as deviceId.
     */
    private final void cloudRestoreFlow() {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "cloudRestoreFlow", 798, "StartRestoreFragmentPeer.kt"))
                .log("cloudRestoreFlow");
        updateRestoreTypeInDeviceOrigin("cloud");
        updateRestoreSession(RestoreType.RESTORE_TYPE_CLOUD, OsType.OS_ANDROID);
        SuwInfoMessage suwInfo = restoreSettings.suwInfo;
        String deviceId;
        // Unlike isRestoreAnytime, this test ignores anytimeEnabled and looks only at the
        // lifecycle number.
        if ((suwInfo == null ? SuwInfoMessage.defaultInstance : suwInfo).lifecycle == RestoreMode3.RESTORE_ANYTIME.number) {
            RestoreInfo icmState = restoreSettings.restoreInfo;
            deviceId = (icmState == null ? RestoreInfo.DEFAULT_INSTANCE : icmState).deviceId_;
        } else {
            deviceId = null;
        }
        TransferMessage transfer = restoreSettings.restoreType;
        IdentifiersMessage identifiers = (transfer == null ? TransferMessage.defaultInstance : transfer).identity;
        String hexAndroidId = (identifiers == null ? IdentifiersMessage.defaultInstance : identifiers).deviceId;
        // Parsing happens before the identity choice, so a malformed hex id throws here even on
        // the anytime path, where the parsed value is not sent.
        hexAndroidId.getClass();
        long androidId = 0L;
        // The source id is stored as a hexadecimal string
        long parsedAndroidId;
        // Unsigned base-16 parse: "1a2b" gives 6699 and an empty string gives 0. Non-hex text, or a
        // value wider than 64 bits, throws NumberFormatException.
        if (hexAndroidId.length() > 0) {
            parsedAndroidId = Long.parseUnsignedLong(hexAndroidId, 16);
        } else {
            parsedAndroidId = 0L;
        }
        ActivityResultLauncher launcher = null;
        if (featureGate.isEnabled()) {
            ActivityResultLauncher resultLauncher = cloudRestoreApiContractLauncher;
            if (resultLauncher == null) {
                StringUtils2.reportMissing("cloudRestoreApiContractLauncher");
            } else {
                launcher = resultLauncher;
            }
            SuwInfoMessage suwInfo1 = restoreSettings.suwInfo;
            if (suwInfo1 == null) {
                suwInfo1 = SuwInfoMessage.defaultInstance;
            }
            suwInfo1.getClass();
            SuwArgs state = StartRestoreFragmentPeerKt.toSetupState(suwInfo1);
            SuwInfoMessage suwInfo2 = restoreSettings.suwInfo;
            if (suwInfo2 == null) {
                suwInfo2 = SuwInfoMessage.defaultInstance;
            }
            // Example: with no anytime deviceId and a hex id of "ff", androidId becomes 255 and
            // deviceId becomes the payload's sourceLabel.
            if (deviceId == null) {
                androidId = parsedAndroidId;
            }
            long timeStamp = suwInfo2.timestamp;
            if (deviceId == null) {
                deviceId = (restoreSettings.count == 1 ? (SuggestedRestoreTypes) restoreSettings.payload : SuggestedRestoreTypes.defaultInstance).sourceLabel;
                deviceId.getClass();
            }
            CloudRestoreRequest2 request = new CloudRestoreRequest2(state,
                    null, androidId, deviceId,
                    null, null, null, null, null, null, true, timeStamp);
            launcher.launch(request);
            // Returning here keeps the legacy launcher from also being used.
            return;
        }
        ActivityResultLauncher resultLauncher2 = legacyCloudRestoreApiStartContractLauncher;
        if (resultLauncher2 == null) {
            StringUtils2.reportMissing("legacyCloudRestoreApiStartContractLauncher");
        } else {
            launcher = resultLauncher2;
        }
        SuwInfoMessage originalSuwInfo2 = restoreSettings.suwInfo;
        if (originalSuwInfo2 == null) {
            originalSuwInfo2 = SuwInfoMessage.defaultInstance;
        }
        originalSuwInfo2.getClass();
        // Same identity choice as the new branch, sent as a CloudRestoreRequest built from the raw
        // setup-wizard info.
        if (deviceId == null) {
            androidId = parsedAndroidId;
        }
        if (deviceId == null) {
            deviceId = (restoreSettings.count == 1 ? (SuggestedRestoreTypes) restoreSettings.payload : SuggestedRestoreTypes.defaultInstance).sourceLabel;
            deviceId.getClass();
        }
        launcher.launch(new CloudRestoreRequest(originalSuwInfo2, androidId, deviceId));
    }

    /**
     * Dispatches on the enum ordinal, so the cases depend on the declaration order of RestoreType:
     * ordinals 1 to 5 and 7 start a flow, and any other ordinal ends in restoreNotSupported.
     * Reordering the RestoreType constants changes which flow runs.
     */
    public final void startRestore(final RestoreType restoreType) {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "startRestore", 560, "StartRestoreFragmentPeer.kt"))
                .logFormat("startRestore(%s)", restoreType.name());
        switch (restoreType.ordinal()) {
            case 1:
                androidUsbD2dFlow();
                break;
            case 2:
                androidWifiD2dFlow();
                break;
            case 3:
                iosUsbD2dFlow();
                break;
            case 4:
                iosWifiD2dFlow();
                break;
            case 5:
                cloudRestoreFlow();
                break;
            case 7:
                osMigrationImportFlow(false);
                break;
            default:
                restoreNotSupported();
                break;
        }
    }

    /**
     * Handles a legacy contract result. For code 0, the screen either finishes with 0 or stays
     * open. Any other code either finishes with that code or stores a copy of restoreSettings that
     * carries finish API data with the caller package.
     */
    public final void legacyApiCallback(int resultCode) {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "legacyApiCallback", 990, "StartRestoreFragmentPeer.kt"))
                .logFormatInt("legacyApiCallback resultCode=%s", resultCode);
        if (resultCode == 0) {
            String status = restoreStatusStore.getRestoreStatus();
            boolean isFlowPending = StringUtils2.equalsString(status, "restore_started") ||
                    StringUtils2.equalsString(status, "restore_finished");
            SuggestedRestoreTypes restoreTypes = restoreSettings.count == 1 ?
                    (SuggestedRestoreTypes) restoreSettings.payload :
                    SuggestedRestoreTypes.defaultInstance;
            // Example: with promptForRestore and finishOnRestoreRunning both true, status
            // "restore_started" finishes, while status "not_set" leaves the screen open.
            if (!restoreTypes.promptForRestore || (finishOnRestoreRunning && isFlowPending)) {
                ((LogBuilder) LOGGER.atInfo()
                        .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                                "legacyApiCallback", 1002, "StartRestoreFragmentPeer.kt"))
                        .log("Finishing activity on result cancelled.");
                finishActivity(0, null);
            }
        } else {
            SuggestedRestoreTypes restoreTypes = restoreSettings.count == 1 ?
                    (SuggestedRestoreTypes) restoreSettings.payload :
                    SuggestedRestoreTypes.defaultInstance;
            // With the restore in the background, the legacy result code is passed straight through as the
            // activity result.
            if (restoreTypes.restoreInBackground) {
                finishActivity(resultCode, null);
            } else {
                // restoreSettings itself is not changed; the copy rebuilt from this builder is
                // what gets stored as the host's flow state.
                MessageBuilder settingsBuilder = restoreSettings.toBuilder();
                settingsBuilder.getClass();

                MessageBuilder apiDataBuilder = ApiDataMessage.defaultInstance.newBuilder();
                apiDataBuilder.getClass();

                String callerPackage = (restoreSettings.count == 1 ?
                        (SuggestedRestoreTypes) restoreSettings.payload :
                        SuggestedRestoreTypes.defaultInstance).callerPackage;

                callerPackage.getClass();
                // The caller package comes from the suggested-restore payload, or from its default
                // instance when count is not 1.
                StartRestoreFragmentPeerKt.setApiDataCallerPackage(callerPackage, apiDataBuilder);

                StartRestoreFragmentPeerKt.setFinishApiData(StartRestoreFragmentPeerKt.buildApiData(apiDataBuilder), settingsBuilder);

                NavRootStateMessage updatedSettings = StartRestoreFragmentPeerKt.buildNavRootState(settingsBuilder);
                // The rebuilt state is set on the host through ConsentFlowState under the given
                // id, and the activity is not finished on this path.
                ConsentFlowState.of(host).setFlowState(2131428132, updatedSettings);
            }
        }
    }

    /**
     * Cancels by sending a non-zero code through legacyApiCallback: 104 in an anytime restore and
     * -1 otherwise, so restoreInBackground then decides between finishing and storing finish data.
     */
    public final void legacyApiCancel() {
        if (isRestoreAnytime()) {
            legacyApiCallback(104);
        } else {
            legacyApiCallback(-1);
        }
    }

    /**
     * Finishing path for the activity. If the status is still "not_set", the device origin is
     * first set to "no_restore" and the session reset to unknown. Without AOJ, only the code is
     * posted as a FinishActivityWithResultEvent and finishResult is ignored; with AOJ, a
     * SetupResult is delivered to the host activity.
     */
    public final void finishActivity(int resultCode, SetupResult finishResult) {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "finishActivity", 436, "StartRestoreFragmentPeer.kt"))
                .logFormatPair("finishActivity(%s, %s)", resultCode, finishResult);
        if (StringUtils2.equalsString(restoreStatusStore.getRestoreStatus(), "not_set")) {
            ((LogBuilder) LOGGER.atInfo()
                    .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "finishActivity", 438, "StartRestoreFragmentPeer.kt"))
                    .log("Restore status is not set, resetting restore type and session.");
            updateRestoreTypeInDeviceOrigin("no_restore");
            updateRestoreSessionUnknownOs(this, RestoreType.RESTORE_TYPE_UNKNOWN);
        }
        if (!featureGate.isAojEnabled()) {
            FragmentEvents.postEvent(host, new FinishActivityWithResultEvent(resultCode));
        } else {
            ((LogBuilder) LOGGER.atInfo()
                    .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "finishActivity", 443, "StartRestoreFragmentPeer.kt"))
                    .log("Using AOJ contracts to handle API calls");
            // A null finishResult is derived from the code; for example, finishActivity(0, null)
            // delivers D2dFlowResult.fromResultCode(0).
            SetupResult result = finishResult == null ? D2dFlowResult.fromResultCode(resultCode) : finishResult;
            ContractBase resultPreparer = (ContractBase) resultFactoryProvider.getValue();
            resultPreparer.prepareResult(result).deliverTo(host.getActivity());
        }
    }

    /**
     * Ends without a restore. For an IOS_OS_MIGRATION transfer it first broadcasts the
     * migration-cancelled action with cancel_reason 1. It then finishes with 104 and
     * SetUpAsNewResult in an anytime restore, or with -1 and RestoreFlowCanceled otherwise.
     */
    public final void finishActivityWithNoRestore() {
        ((LogBuilder) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "finishActivityWithNoRestore", 523, "StartRestoreFragmentPeer.kt"))
                .log("finishActivityWithNoRestore");
        TransferMessage transfer = restoreSettings.restoreType;
        FlowType flowType = FlowType.forNumber((transfer == null ? TransferMessage.defaultInstance : transfer).progress);
        if ((flowType == null ? FlowType.UNRECOGNIZED : flowType) == FlowType.IOS_OS_MIGRATION) {
            ((LogBuilder) LOGGER.atInfo()
                    .withCallSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "finishActivityWithNoRestore", 526, "StartRestoreFragmentPeer.kt"))
                    .log("Sending OS migration cancelled broadcast");
            Intent intent = new Intent("com.google.android.gms.smartdevice.OS_MIGRATION_CANCELLED");
            intent.putExtra("cancel_reason", 1);
            host.getContext().sendBroadcast(intent);
        }
        if (isRestoreAnytime()) {
            finishActivity(104, SetUpAsNewResult.INSTANCE);
        } else {
            finishActivity(-1, RestoreFlowCanceled.INSTANCE);
        }
    }
}
