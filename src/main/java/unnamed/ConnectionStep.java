/*
 * A Kotlin single-argument function whose body is chosen by an integer set at construction; both
 * the argument and the captured target are cast to what that case needs. On the export side, cases
 * send control payloads and route payload-ready events. On the import side, they look up requests
 * and keep two id maps in step. Several cases fill protobuf builders with USB, Wi-Fi, progress and
 * batch data, and the rest drive setup screens. Most cases return Unit, the matchers return
 * Boolean, and the lookups return a request or id, or null after a logged miss.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/** Single-argument callbacks; {@code caseId} selects which body runs against {@code target}. */
public final class ConnectionStep implements Function1 {

    private final int caseId;
    public final Object target;

    /**
     * Numbers above 19 reach the default branch, which expects a Boolean argument.
     */
    public ConnectionStep(Object target, int i) {
        caseId = i;
        this.target = target;
    }


    @Override
    public final Object invoke(Object o) {
        int i = caseId;
        Object l;
        switch (i) {
            case 0:
                {
                    // Builds a payload from the long argument, an empty list and the control MIME
                    // type, then sends it over the handler's session to its current device, tagged
                    // EmptyResponse.
                    long longValue = (Long) o;
                    ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) this.target;
                    ConnectionsClientHelperKt.sendPayloadDefault(handler.session, handler.device, handler.connected, DctPayload.d(longValue, EmptyList.INSTANCE, "application/vnd.os-migration.control+proto", true, false), "EmptyResponse");
                    return Unit.INSTANCE;
                }

                case 1: {
                    BackupStateReporter reporter = (BackupStateReporter) o;
                    // Each getClass call on an argument acts as a null check: a null argument
                    // throws NullPointerException before any state changes.
                    reporter.getClass();
                    MessageBuilder intPairBuilder = IntPairRecord.DEFAULT_INSTANCE.newBuilder();
                    intPairBuilder.getClass();
                    CredentialType passwords = CredentialType.PASSWORDS;
                    UsbStatus status = (UsbStatus) this.target;
                    // USB status ordinals 0 to 4 map to 4 to 8. Any further ordinal throws, so a
                    // new enum constant needs its own branch here.
                    int ordinal = status.ordinal();
                    int code;
                    if (ordinal == 0) {
                        code = 4;
                    } else if (ordinal == 1) {
                        code = 5;
                    } else if (ordinal == 2) {
                        code = 6;
                    } else if (ordinal == 3) {
                        code = 7;
                    } else if (ordinal == 4) {
                        code = 8;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    intPairBuilder.ensureMutable();
                    IntPairRecord record = (IntPairRecord) intPairBuilder.instance;
                    // The stored value is the code minus 2, so ordinal 0 stores 4-2=2 and ordinal
                    // 4 stores 8-2=6. This differs from the 3 to 7 table in case 12.
                    code -= 2;
                    record.second = code;
                    // Bit 0 of first is set together with the value.
                    record.first |= 1;
                    ProtoMessage2 intPair = (ProtoMessage2) intPairBuilder.build();
                    intPair.getClass();
                    Object builder = reporter.builder;
                    IntPairRecord intPairMsg = (IntPairRecord) intPair;
                    MessageBuilder eventBuilder = (MessageBuilder) builder;
                    eventBuilder.ensureMutable();
                    ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.instance;
                    ProtoEventLog eventDefault = ProtoEventLog.defaultInstance;
                    // The built pair becomes the event payload with flags 50, written in place
                    // into the reporter's shared builder.
                    eventLog.payload = intPairMsg;
                    eventLog.flags = 50;
                    return Unit.INSTANCE;
                }

                case 2: {
                    // Runs when a payload id is reported: a resource type mapped to that id
                    // triggers the next export of that type through the session handler's
                    // executor.
                    long payloadId = (Long) o;
                    ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) this.target;
                    Map payloadResourceTypes = handler.payloadResourceTypes;
                    ResourceType resourceType = (ResourceType) payloadResourceTypes.get(payloadId);
                    if (resourceType != null) {
                        // The mapping is removed before dispatch, so a repeated callback for the
                        // same id finds nothing and does not export the type twice.
                        payloadResourceTypes.remove(payloadId);
                        DataStore dataStore = handler.getSessionHandler();
                        LogBuilder logBuilder = ((LogBuilder) ExportControllerImpl.logger.c().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl", "onReadyForNextData", 996, "ExportControllerImpl.kt"));
                        String name = resourceType.name();
                        logBuilder.log("Nearby ready for more data, exporting next: %s", name);
                        CaseDispatchLambda lambda = new CaseDispatchLambda(dataStore.executor, resourceType, dataStore, 5, (char[]) null);
                        ((ExportControllerImpl) dataStore.executor).checkAndLogNearbyHandler(lambda);
                    }
                    // In multipart mode the same id may also map to an app id, which gets its own
                    // dispatch. Both branches can run for one payload.
                    if (handler.multipart) {
                        String appId = handler.appIdsByPayload.remove(payloadId);
                        if (appId != null) {
                            DataStore dataStore = handler.getSessionHandler();
                            ((LogBuilder) ExportControllerImpl.logger.c().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl", "onReadyForNextAppContentFiles", 1109, "ExportControllerImpl.kt")).log("nearbyHandlerCallback.onReadyForNextAppContentFiles: %s", appId);
                            CaseDispatchLambda lambda = new CaseDispatchLambda(dataStore.executor, appId, dataStore, 3, (char[]) null);
                            ((ExportControllerImpl) dataStore.executor).checkAndLogNearbyHandler(lambda);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 3: {
                    DctDevice device = (DctDevice) o;
                    device.getClass();
                    // Yields false when the handler has no device yet; otherwise it compares field
                    // a of the two devices.
                    DctDevice current = ((ExportNearbyHandlerImpl) this.target).device;
                    return current != null && StringUtils2.areEqual(current.a, device.a);
                }
                case 4:
                {
                    DctDevice device = (DctDevice) o;
                    device.getClass();
                    ((ExportNearbyHandlerImpl)this.target).device = device;
                    return Unit.INSTANCE;
                }
                case 5:
                {
                    long payloadId = (Long) o;
                    ImportNearbyHandler handler = (ImportNearbyHandler)this.target;
                    // A two-step lookup: the payload id leads to a request id through sentEvents,
                    // and that request id leads to a request through pendingRequests. A miss at
                    // either step is logged and breaks out to return null.
                    Long id = (Long) handler.sentEvents.get(payloadId);
                    if (id == null) {
                        ((LogBuilder) ImportNearbyHandler.logger.c().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 759, "ImportNearbyHandlerImpl.kt")).log("Request id not found for payload id: %s", payloadId);
                    } else {
                        ResourceRequest request = (ResourceRequest) handler.pendingRequests.get(id);
                        if (request != null) {
                            return request;
                        }
                        ((LogBuilder) ImportNearbyHandler.logger.e().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 764, "ImportNearbyHandlerImpl.kt")).log("Request not found for request id: %s", (long) id);
                    }
                    break;
                }
                case 6: {
                    long payloadId =
                            (Long) o;
                    // Only the first step of case 5: it returns the request id, or null after
                    // logging.
                    l = ((ImportNearbyHandler) this.target).sentEvents.get(payloadId);
                    if (l == null) {
                        ((LogBuilder) ImportNearbyHandler.logger.c().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 772, "ImportNearbyHandlerImpl.kt")).log("Request id not found for payload id: %s", payloadId);
                    } else {
                        return l;
                    }
                    break;
                }

                case 7: {
                    long requestId = (Long) o;
                    ImportNearbyHandler handler2 = (ImportNearbyHandler) this.target;
                    // Looks up by request id directly. A miss is logged at error level and returns
                    // null.
                    ResourceRequest pendingRequest = (ResourceRequest) handler2.pendingRequests.get(requestId);
                    if (pendingRequest == null) {
                        ((LogBuilder) ImportNearbyHandler.logger.e().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 780, "ImportNearbyHandlerImpl.kt")).log("Request not found for request id: %s", requestId);
                        break;
                    }

                    return pendingRequest;
                }
                case 8:
                {
                    long payloadId =
                            (Long) o;
                    ImportNearbyHandler handler = (ImportNearbyHandler)this.target;
                    // Removes the payload's entry and then the request it pointed to, keeping the
                    // two maps in step. A payload with no entry leaves pendingRequests untouched.
                    Long id = (Long) handler.sentEvents.remove(payloadId);
                    if (id != null) {
                        handler.pendingRequests.remove(id);
                    }
                    // Tracking for the current transfer stops only when onlyHasAppContentRequests
                    // holds and the tracker is active.
                    if (handler.onlyHasAppContentRequests()) {
                        TransferStatsTracker tracker = handler.settings;
                        if (tracker.isTracking()) {
                            tracker.stopTracking(handler.currentTransferId, false);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 9:
                {
                    DctDevice device = (DctDevice) o;
                    // Compares the whole device objects, not the single field case 3 uses.
                    return StringUtils2.areEqual(device, ((ImportNearbyHandler) this.target).device);
                }
                case 10:
                {
                    RestoreChoicesBuilder choices = (RestoreChoicesBuilder) o;
                    choices.getClass();
                    MessageBuilder wrapperBuilder = MeasurementWrapper.DEFAULT_INSTANCE.newBuilder();
                    wrapperBuilder.getClass();
                    MessageBuilder measurementBuilder = Measurement2.DEFAULT_INSTANCE.newBuilder();
                    measurementBuilder.getClass();
                    measurementBuilder.ensureMutable();
                    Measurement2 measurement = (Measurement2) measurementBuilder.instance;
                    TransferProgress progress = (TransferProgress) this.target;
                    // Bit 1 is set with the current progress, and bit 2 with the remaining seconds
                    // narrowed to int by the cast.
                    measurement.id |= 1;
                    measurement.weight = progress.currentProgress;
                    measurementBuilder.ensureMutable();
                    Measurement2 measurement2 = (Measurement2) measurementBuilder.instance;
                    measurement2.id |= 2;
                    measurement2.rank = (int) progress.estimatedTimeRemainingSeconds;
                    ProtoMessage2 measurementMsg = (ProtoMessage2) measurementBuilder.build();
                    measurementMsg.getClass();
                    Measurement2 measurement3 = (Measurement2) measurementMsg;
                    wrapperBuilder.ensureMutable();
                    MeasurementWrapper wrapper = (MeasurementWrapper) wrapperBuilder.instance;
                    wrapper.measurement = measurement3;
                    wrapper.index |= 1;
                    ProtoMessage2 wrapperMsg = (ProtoMessage2) wrapperBuilder.build();
                    wrapperMsg.getClass();
                    Object builder = choices.builder;
                    MeasurementWrapper wrapper2 = (MeasurementWrapper) wrapperMsg;
                    MessageBuilder registryBuilder = (MessageBuilder) builder;
                    registryBuilder.ensureMutable();
                    Registry registry = (Registry) registryBuilder.instance;
                    Registry registryDefault = Registry.DEFAULT_INSTANCE;
                    // The wrapped measurement goes into entries with mode_ 5. Cases 11, 12 and 13
                    // write the same two fields with mode_ 6, 10 and 4, so whichever case runs
                    // last on a builder wins.
                    registry.entries = wrapper2;
                    registry.mode_ = 5;
                    return Unit.INSTANCE;
                }
                case 11:
                {
                    RestoreChoicesBuilder choices = (RestoreChoicesBuilder) o;
                    choices.getClass();
                    MessageBuilder registryBuilder = (MessageBuilder) choices.builder;
                    registryBuilder.ensureMutable();
                    Registry registry = (Registry) registryBuilder.instance;
                    Registry registryDefault = Registry.DEFAULT_INSTANCE;
                    // Stores the captured target itself as entries without building anything.
                    registry.entries = this.target;
                    registry.mode_ = 6;
                    return Unit.INSTANCE;
                }
                case 12:

                {
                    RestoreChoicesBuilder restoreChoicesBuilder = (RestoreChoicesBuilder) o;
                    restoreChoicesBuilder.getClass();
                    MessageBuilder builder = Dimensions.DEFAULT_INSTANCE.newBuilder();
                    builder.getClass();
                    ConnectionState state = (ConnectionState) this.target;
                    // USB ordinals 0 to 4 map to 3 to 7 before toUsbStateValue, so ordinal 2 gives
                    // 5. Other ordinals throw.
                    int ordinal = state.usbStatus.ordinal();
                    int code;
                    if (ordinal == 0) {
                        code = 3;
                    } else if (ordinal == 1) {
                        code = 4;
                    } else if (ordinal == 2) {
                        code = 5;
                    } else if (ordinal == 3) {
                        code = 6;
                    } else if (ordinal == 4) {
                        code = 7;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    builder.ensureMutable();
                    Dimensions dim = (Dimensions)builder.instance;
                    dim.height = CollectionUtils2.toUsbStateValue(code);
                    // Bit 0 of width accompanies height, and bit 1 (value 2) accompanies depth
                    // below.
                    dim.width |= 1;
                    // Wi-Fi has only three ordinals, mapped 0 to 2 onto 3 to 5. A fourth throws.
                    ordinal = state.wifiStatus.ordinal();
                    int wifiCode;
                    if (ordinal == 0) {
                        wifiCode = 3;
                    } else if (ordinal == 1) {
                        wifiCode = 4;
                    } else if (ordinal == 2) {
                        wifiCode = 5;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    builder.ensureMutable();
                    Dimensions dim2 = (Dimensions)builder.instance;
                    dim2.depth = CollectionUtils2.toWifiStateValue(wifiCode);
                    dim2.width |= 2;
                    ProtoMessage2 msg = (ProtoMessage2) builder.build();
                    msg.getClass();
                    Object restoreChoices = restoreChoicesBuilder.builder;
                    Dimensions dimensions = (Dimensions)msg;
                    MessageBuilder registryBuilder = ((MessageBuilder)restoreChoices);
                    registryBuilder.ensureMutable();
                    Registry registry = (Registry)registryBuilder.instance;
                    Registry registry2 = Registry.DEFAULT_INSTANCE;
                    registry.entries = dimensions;
                    registry.mode_ = 10;
                    return Unit.INSTANCE;
                }
                case 13:
                {
                    RestoreChoicesBuilder builder = (RestoreChoicesBuilder) o;
                    builder.getClass();
                    MessageBuilder batchBuilder = Batch.DEFAULT_INSTANCE.newBuilder();
                    batchBuilder.getClass();
                    // The target's bytes are parsed back as an ImportItemList, so they must be a
                    // valid encoding of that message for the batch to be built.
                    byte[] bytes = ((ProtoBytes) this.target).toByteArray();
                    ImportItemList itemList = ProtoMessage2.parseFrom(ImportItemList.DEFAULT_INSTANCE, bytes);
                    itemList.getClass();
                    batchBuilder.ensureMutable();
                    Batch batch = (Batch)batchBuilder.instance;
                    batch.status = itemList;
                    batch.count |= 1;
                    ProtoMessage2 msg = (ProtoMessage2) batchBuilder.build();
                    msg.getClass();
                    Object restoreChoices = builder.builder;
                    Batch restoreBatch = (Batch)msg;
                    MessageBuilder registryBuilder = ((MessageBuilder)restoreChoices);
                    registryBuilder.ensureMutable();
                    Registry registry = (Registry)registryBuilder.instance;
                    Registry registry2 = Registry.DEFAULT_INSTANCE;
                    registry.entries = restoreBatch;
                    registry.mode_ = 4;
                    return Unit.INSTANCE;
                }

                case 14:
                {
                    boolean isFinished =
                            (Boolean) o;
                    // False does nothing. True either shows the work-profile prompt or finishes
                    // the activity.
                    if (isFinished) {
                        FinishSetupFragmentPeer peer = (FinishSetupFragmentPeer)this.target;
                        LogBuilder logBuilder = ((LogBuilder)FinishSetupFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreate$<anonymous>", 58, "FinishSetupFragmentPeer.kt"));
                        logBuilder.log("Finish Setup jobs finished");
                        NavRootStateMessage restoreArgs = peer.restoreArgs;
                        Context context = peer.context;
                        boolean isUserProvisioningActive = RestoreSetupUtils.isUserProvisioningActive(context);
                        boolean hasManagedUsersFeature = RestoreSetupUtils.hasManagedUsersFeature(context);
                        boolean suppressWorkProfilePrompt = false;
                        int payloadCase = restoreArgs.count;
                        // Only payload case 2 carries ApiDataMessage, so every other case leaves
                        // suppression off.
                        if (payloadCase == 2 && (payloadCase == 2 ? (ApiDataMessage) restoreArgs.payload : ApiDataMessage.DEFAULT_INSTANCE).suppressWorkProfilePrompt) {
                            suppressWorkProfilePrompt = true;
                        }

                        logBuilder = (LogBuilder)FinishSetupFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreate$<anonymous>", 66, "FinishSetupFragmentPeer.kt");
                        // The view model's restoreStarted is logged as the source work-profile
                        // value and also gates the prompt below.
                        Boolean sourceHadWorkProfile = peer.getViewModel().restoreStarted;
                        SuwInfoMessage suwInfo = restoreArgs.suwInfo;
                        logBuilder.log("sourceDeviceHadWorkProfile = %b, isDeferred = %b, isDeviceManaged = %b, hasManagedUsersFeature = %b, suppressWorkProfilePrompt = %b", sourceHadWorkProfile, (suwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : suwInfo).isSetupComplete, isUserProvisioningActive, hasManagedUsersFeature, suppressWorkProfilePrompt);
                        if (peer.getViewModel().restoreStarted) {
                            SuwInfoMessage currentSuwInfo = restoreArgs.suwInfo;
                            // The prompt shows only when setup is not complete, user provisioning
                            // is inactive, the prompt is not suppressed and the managed-users
                            // feature exists. For example, completed setup skips straight to
                            // finishing.
                            if (!(currentSuwInfo == null ? SuwInfoMessage.DEFAULT_INSTANCE : currentSuwInfo).isSetupComplete && !isUserProvisioningActive && !suppressWorkProfilePrompt && hasManagedUsersFeature) {
                                logBuilder = (LogBuilder)FinishSetupFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreate$<anonymous>", 81, "FinishSetupFragmentPeer.kt");
                                logBuilder.log("Work profile on the source detected and prompt not suppressed");
                                // Navigates to the prompt's resource id and returns, so the finish
                                // code below does not run.
                                ConsentFlowState.from(peer.fragment).h(2131428123);
                                return Unit.INSTANCE;
                            }
                        }

                        SetupResult result = SetupResult.INSTANCE;
                        logBuilder = (LogBuilder)FinishSetupFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "finishActivity", 131, "FinishSetupFragmentPeer.kt");
                        // Result code -1 matches Android's Activity.RESULT_OK, which is also the
                        // value sent in the fallback event.
                        logBuilder.log("finishActivity(%s, %s)", -1, result);
                        // With the AOJ flag, the result goes through the launcher's contract.
                        // Otherwise a finish event carrying -1 is sent to the fragment.
                        if (peer.featureFlags.isAojEnabled()) {
                            logBuilder = (LogBuilder)FinishSetupFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "finishActivity", 133, "FinishSetupFragmentPeer.kt");
                            logBuilder.log("Using AOJ contracts to handle API calls");
                            ((ContractBase)peer.launcherProvider.getValue()).prepareResult(result).deliverTo(peer.fragment.G());
                        } else {
                            FlowFactories.sendEvent(peer.fragment, new FinishActivityWithResultEvent(-1));
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 15:
                {
                    RestoreSummary summary =
                            (RestoreSummary) o;
                    GoogleClassNameLogger logger = CloudRestorePeer.logger;
                    summary.getClass();
                    // Only summaries whose start count decodes to the cloud restore type are
                    // rewritten. Unknown numbers become UNRECOGNIZED, and the summary is returned
                    // unchanged.
                    RestoreType type = RestoreType.forNumber(summary.startCount);
                    ProtoMessage2 cloudSummary;
                    if ((type == null ? RestoreType.UNRECOGNIZED : type) == RestoreType.RESTORE_TYPE_CLOUD) {
                        cloudSummary = summary;
                    } else {
                        cloudSummary = null;
                    }
                    if (cloudSummary != null) {
                        MessageBuilder summaryBuilder = cloudSummary.toBuilder();
                        summaryBuilder.getClass();
                        MapView mapView = MigrationDataUtil.getSummaryMapView(summaryBuilder);
                        // A LinkedHashMap keeps the entries in the view's iteration order and is
                        // presized from the view's size.
                        Map map = new LinkedHashMap<>(CollectionUtils2.mapCapacity(mapView.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) mapView.entrySet()) {
                            Object key = entry.getKey();
                            int resultCode = ((Number) entry.getKey()).intValue();
                            RestoreDetails details = (RestoreDetails) entry.getValue();
                            // Entries keyed 5 and entries whose result is already skipped keep
                            // their details. Every other entry is rebuilt with the captured result
                            // code.
                            if (resultCode != 5) {
                                ResultCode currentCode = ResultCode.fromNumber(details.resultCode);
                                if (currentCode == null) {
                                    currentCode = ResultCode.UNRECOGNIZED;
                                }
                                if (currentCode != ResultCode.RESULT_SKIPPED) {
                                    Object newCode = this.target;
                                    MessageBuilder detailBuilder = details.toBuilder();
                                    detailBuilder.getClass();
                                    MigrationDataUtil.setRestoreDetailsKind((ResultCode) newCode, detailBuilder);
                                    details = MigrationDataUtil.buildRestoreDetails(detailBuilder);
                                }
                            }
                            map.put(key, details);
                        }
                        MigrationDataUtil.getSummaryMapView(summaryBuilder);
                        // The copy is finished before the map field is cleared and refilled, so
                        // the loop never reads a map that is being emptied.
                        summaryBuilder.ensureMutable();
                        ((RestoreSummary) summaryBuilder.instance).getModeOrInit().clear();
                        MigrationDataUtil.getSummaryMapView(summaryBuilder);
                        summaryBuilder.putAll(map);
                        return MigrationDataUtil.buildRestoreSummary(summaryBuilder);
                    }
                    return summary;
                }
            case 16:
            {
                String expectedToken =
                            (String) o;
                    expectedToken.getClass();
                    TransferMessage restoreType = ((StartRestoreFragmentPeer)this.target).restoreSettings.restoreType;
                    IdentifiersMessage identity = (restoreType == null ? TransferMessage.DEFAULT_INSTANCE : restoreType).identity;
                    // The argument is a regex that must match the whole token, per
                    // Pattern.matches. A missing transfer or identifiers message falls back to its
                    // default instance.
                    return Pattern.matches(expectedToken, (identity == null ? IdentifiersMessage.DEFAULT_INSTANCE : identity).token);
            }
            case 17:
            {
                int requestCode = (Integer) o;
                StartRestoreFragmentPeer peer = (StartRestoreFragmentPeer) this.target;
                // The request code is compared with the session id and the request id, each
                // narrowed to int. A code matching neither does nothing.
                if (requestCode == (int) peer.sessionId) {
                    if (peer.autoStart) {
                            NavRootStateMessage settings = peer.restoreSettings;
                            TransferMessage restoreType = settings.restoreType;
                            FlowType flowType = FlowType.forNumber((restoreType == null ? TransferMessage.DEFAULT_INSTANCE : restoreType).progress);
                            if ((flowType == null ? FlowType.UNRECOGNIZED : flowType) == FlowType.IOS_OS_MIGRATION) {
                                    TransferMessage currentType = settings.restoreType;
                                    CountersMessage counters = (currentType == null ? TransferMessage.DEFAULT_INSTANCE : currentType).counters;
                                    int mode = HashUtil.enumNumberOrZero((counters == null ? CountersMessage.DEFAULT_INSTANCE : counters).count);
                                    // An auto-started iOS migration with counter mode 3 goes
                                    // straight to the import flow and returns, skipping the USB
                                    // check.
                                    if (mode != 0 && mode == 3) {
                                            peer.osMigrationImportFlow(true);
                                            return Unit.INSTANCE;
                                    }
                            }
                    }
                    // Otherwise androidUsbD2dFlow runs only when the flag is off and useNewFlow is
                    // set.
                    if (!peer.isFlagEnabled() && peer.useNewFlow) {
                            peer.androidUsbD2dFlow();
                    }
                } else if (requestCode == (int) peer.requestId) {
                    NavRootStateMessage settings = peer.restoreSettings;
                    // Payload case 1 holds SuggestedRestoreTypes; any other case reads the default
                    // instance.
                    SuggestedRestoreTypes payload = (settings.count == 1)
                            ? (SuggestedRestoreTypes) settings.payload
                            : SuggestedRestoreTypes.defaultInstance;
                    // Demo mode marks the origin no_restore, sets the session to the unknown
                    // restore type and finishes with code 101.
                    if (payload.demoModeSupported) {
                            LogBuilder logger = (LogBuilder) StartRestoreFragmentPeer.LOGGER.c()
                                    .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "onDemoModeActivated", 546, "StartRestoreFragmentPeer.kt");
                            logger.log("onDemoModeActivated");
                            peer.updateRestoreTypeInDeviceOrigin("no_restore");
                            StartRestoreFragmentPeer.updateRestoreSessionUnknownOs(peer, RestoreType.RESTORE_TYPE_UNKNOWN);
                            peer.finishActivity(101, DemoModeResult.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
            {
                String expectedToken = (String) o;
                GoogleClassNameLogger logger = DeviceMatchPeer.logger;
                expectedToken.getClass();
                TransferMessage restoreType =
                        ((RestoreSettingsProto) this.target).mode;
                IdentifiersMessage identity = (restoreType == null ? TransferMessage.DEFAULT_INSTANCE : restoreType).identity;

                // The same whole-token regex match as case 16, reading the token from a settings
                // proto's mode field.
                return Pattern.matches(expectedToken, (identity == null ? IdentifiersMessage.DEFAULT_INSTANCE : identity).token);
            }
            case 19:
            {
                String sourceDeviceName =
                        (String) o;
                sourceDeviceName.getClass();
                LogBuilder logBuilder = ((LogBuilder)UnsupportedSourceFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer", "registerWrongDeviceStreamMixinCallbacks$<anonymous>", 105, "UnsupportedSourceFragmentPeer.kt"));
                logBuilder.log("ViewModel init completed");
                // A blank name keeps the existing title. Otherwise the name fills the string
                // resource's format argument and the result is passed to the layout.
                if (!StringUtils2.isBlank(sourceDeviceName)) {
                    Object peer = this.target;
                    LogBuilder logBuilder2 = ((LogBuilder)UnsupportedSourceFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer", "handleOriginalSourceDeviceNameAvailable", 135, "UnsupportedSourceFragmentPeer.kt"));
                    logBuilder2.log("Updating title with original source device name: %s", sourceDeviceName);
                    Object[] formatArgs = {sourceDeviceName};
                    UnsupportedSourceFragmentPeer sourcePeer = (UnsupportedSourceFragmentPeer) peer;
                    String title = sourcePeer.fragment.getString(2132018320, formatArgs);
                    title.getClass();
                    sourcePeer.getGlifLayout().F(title);
                }

                return Unit.INSTANCE;
            }

                default:
                {
                    // Unboxing a null argument throws. True sets the layout's description
                    // resource, and false does nothing.
                    if ((Boolean) o) {
                        Object peer = this.target;
                        LogBuilder logBuilder = ((LogBuilder)UnsupportedSourceFragmentPeer.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer", "handleManagedTarget", 153, "UnsupportedSourceFragmentPeer.kt"));
                        logBuilder.log("Target is DO with no previous restore, showing target-DO description");
                        ((UnsupportedSourceFragmentPeer)peer).getGlifLayout().C(2132018318);
                    }
                    return Unit.INSTANCE;
                }

            }
        // Reached only after a logged miss in cases 5, 6 or 7, so those lookups return null.
        return null;
    }

}
