/*
 * Static helpers for a device-migration and restore flow, built around protobuf-style builders.
 * Setter helpers call ensureMutable on a MessageBuilder, cast its message and write one field,
 * often OR-ing a presence bit. Build helpers call build() and cast the result to the concrete
 * message type. Around them sit several groups: converters between Intent extras, setup-wizard
 * arguments and SuwInfoMessage; text renderers for transfer requests, events and the quick-start
 * context; and mappers from throwables and API error bodies to failure kinds and retry decisions.
 * There are also GlifLayout spacing and icon helpers and factories for the per-data-type
 * descriptors of the system-app transfer API. The class keeps no instance state; detectDeviceType
 * caches its probes in static DeviceTypes fields, and the two volatile descriptor fields are the
 * class's only own state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;
import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class MigrationDataUtil {
    /**
     * Volatile so a descriptor assigned on one thread is visible to readers on any other thread
     * without further locking.
     */
    public static volatile MethodDescriptor firstRpcDescriptor;
    public static volatile MethodDescriptor secondRpcDescriptor;

    private MigrationDataUtil() {}

    /**
     * Stores the start-restore request in the shared payload slot and tags it with count 1.
     * describeQuickStart casts the payload to SuggestedRestoreTypes only when count is 1 and
     * otherwise prints a default instance. setFinishRestoreRequest writes the same slot with tag
     * 2, so whichever of the two runs last wins. ensureMutable is called before
     * messageBuilder.message is read, the order every setter in this class keeps.
     */
    public static void setStartRestoreRequest(SuggestedRestoreTypes request, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        NavRootStateMessage navRootStateMessage = (NavRootStateMessage) messageBuilder.message;
        NavRootStateMessage navRootStateMessage2 = NavRootStateMessage.DEFAULT_INSTANCE;
        navRootStateMessage.payload = request;
        navRootStateMessage.count = 1;
    }

    /**
     * The step field is a bit set of which parts of the context are present: this setter adds 4,
     * setQuickStartInfo adds 1 and setRestoreInfo adds 2. Each uses OR, so bits set earlier stay
     * set. Unlike those two, this setter does not null-check its argument before touching the
     * builder.
     */
    public static void setSetupWizardInfo(SuwInfoMessage suwInfoMessage, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        NavRootStateMessage navRootStateMessage = (NavRootStateMessage) messageBuilder.message;
        NavRootStateMessage navRootStateMessage2 = NavRootStateMessage.DEFAULT_INSTANCE;
        navRootStateMessage.suwInfo = suwInfoMessage;
        navRootStateMessage.step |= 4;
    }

    public static Intent putSetupExtras(Intent intent, SuwInfoMessage suwInfoMessage) {
        // Writes eleven fields under the same keys readSetupExtras reads, so a message passed
        // through an intent comes back field for field. Intent.putExtra returns the intent it was
        // called on, so the chain and the returned value are the caller's own intent, modified in
        // place.
        Intent putExtra = intent.putExtra("firstRun", suwInfoMessage.firstRun).putExtra("deferredSetup", suwInfoMessage.deferredSetup).putExtra("preDeferredSetup", suwInfoMessage.preDeferredSetup).putExtra("portalSetup", suwInfoMessage.portalSetup).putExtra("customSetup", suwInfoMessage.customSetup).putExtra("isSetupFlow", suwInfoMessage.setupFlow).putExtra("isSuwSuggestedActionFlow", suwInfoMessage.suggestedActionFlow).putExtra("theme", suwInfoMessage.theme).putExtra("useImmersiveMode", suwInfoMessage.immersiveMode).putExtra("suw_session_id", suwInfoMessage.sessionId).putExtra("suw_lifecycle", suwInfoMessage.lifecycle);
        // getClass() with its result discarded serves throughout this class as a bare null check:
        // it throws NullPointerException for a null reference and has no other effect.
        putExtra.getClass();
        return putExtra;
    }

    public static SuwInfoMessage readSetupExtras(Intent intent) {
        // Missing extras fall back to false for every flag, an empty string for theme, -1 for the
        // session id and RestoreMode3.UNKNOWN.number for lifecycle. An intent carrying no setup
        // extras at all therefore still yields a complete message instead of failing.
        MessageBuilder p = SuwInfoMessage.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        setFirstRun(intent.getBooleanExtra("firstRun", false), p);
        setDeferredSetup(intent.getBooleanExtra("deferredSetup", false), p);
        setPreDeferredSetup(intent.getBooleanExtra("preDeferredSetup", false), p);
        setPortalSetup(intent.getBooleanExtra("portalSetup", false), p);
        setCustomSetup(intent.getBooleanExtra("customSetup", false), p);
        setSetupFlow(intent.getBooleanExtra("isSetupFlow", false), p);
        setSuggestedActionFlow(intent.getBooleanExtra("isSuwSuggestedActionFlow", false), p);
        String stringExtra = intent.getStringExtra("theme");
        // getStringExtra returns null for a missing key. This check keeps null out of theme, which
        // toSetupState later passes through Objects.requireNonNull, where null would throw.
        setTheme(stringExtra == null ? "" : stringExtra, p);
        setImmersiveMode(intent.getBooleanExtra("useImmersiveMode", false), p);
        // -1 stands for no session: buildSetupState writes the same -1, and describeQuickStart
        // prints only whether sessionId differs from -1, never the id itself.
        setSessionId(intent.getLongExtra("suw_session_id", -1L), p);
        setLifecycle(intent.getIntExtra("suw_lifecycle", RestoreMode3.UNKNOWN.number), p);
        return buildSetupWizardInfo(p);
    }

    public static ApiDataMessage buildFinishRestoreRequest(MessageBuilder messageBuilder) {
        // A plain build-and-cast, the shape every build helper here shares; getClass() rejects a
        // null build result before the cast.
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (ApiDataMessage) p;
    }

    public static void setFinishRestoreCaller(String str, MessageBuilder messageBuilder) {
        // Sets only the caller string, with no presence bit; describeQuickStart prints this value
        // as caller inside its finish_restore_api_request block.
        messageBuilder.ensureMutable();
        ApiDataMessage apiDataMessage = (ApiDataMessage) messageBuilder.message;
        ApiDataMessage apiDataMessage2 = ApiDataMessage.DEFAULT_INSTANCE;
        apiDataMessage.caller = str;
    }

    public static void setSuppressWorkProfilePrompt(boolean z, MessageBuilder messageBuilder) {
        // Read back by describeQuickStart as suppress_work_profile_prompt; like the caller setter,
        // this writes no presence bit.
        messageBuilder.ensureMutable();
        ApiDataMessage apiDataMessage = (ApiDataMessage) messageBuilder.message;
        ApiDataMessage apiDataMessage2 = ApiDataMessage.DEFAULT_INSTANCE;
        apiDataMessage.suppressWorkProfilePrompt = z;
    }

    public static Intent buildNavRootIntent(Context context, NavRootStateMessage navRootStateMessage) {
        // setClassName(Context, String) takes the package from the given context, so this targets
        // NavRootActivity inside the caller's own package. The whole NavRootStateMessage travels
        // as one extra under the quick-start context key, and the receiving side must read that
        // same key.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.apps.restore.qs.navroot.NavRootActivity");
        MessageConverter.putProto(intent, "com.google.android.apps.restore.qs.navroot.EXTRA_QUICK_START_CONTEXT", navRootStateMessage);
        return intent;
    }

    public static RestoreSettingsProto buildRestoreSettings(MessageBuilder messageBuilder) {
        qpt p = (qpt) messageBuilder.build();
        p.getClass();
        return (RestoreSettingsProto) p;
    }

    public static void setRestoreSettingsInfo(RestoreInfo restoreInfo, MessageBuilder messageBuilder) {
        // restoreInfo is null-checked before ensureMutable, so a null argument throws without
        // touching the builder. The OR of bit 2 then records that restoreInfo is set.
        restoreInfo.getClass();
        messageBuilder.ensureMutable();
        RestoreSettingsProto restoreSettingsProto = (RestoreSettingsProto) messageBuilder.message;
        RestoreSettingsProto restoreSettingsProto2 = RestoreSettingsProto.DEFAULT_INSTANCE;
        restoreSettingsProto.restoreInfo = restoreInfo;
        restoreSettingsProto.bitField0 |= 2;
    }

    public static RpcChannel bindRemoteService(Context context, String str, ServerSecurity serverSecurity, Uri uri) {
        // A null uri fails here, before any intent or channel object is created.
        uri.getClass();
        Intent intent = new Intent();
        // The bind intent is identified by action, package and data. cloneFilter copies only the
        // filter-matching parts of an intent (action, data, type, package, component and
        // categories, not extras) into the bind target.
        intent.setAction("io.grpc.action.BIND");
        intent.setPackage(str);
        intent.setData(uri);
        ChannelBuilder f = ChannelBuilder.forTarget(new BindTarget(intent.cloneFilter(), null), context);
        BindOptionsBuilder a2 = BindOptions.DEFAULTS.toBuilder();
        // Starts from the default bind options and changes only the flags, which are handed on
        // unchanged.
        a2.setFlags(64);
        f.setBindOptions(a2.build());
        // The inbound policy is assembled from allowDefaults and allowTrusted, separately from the
        // caller-supplied serverSecurity policy set just below.
        PolicyBuilder a3 = new PolicyBuilder();
        a3.allowDefaults();
        a3.allowTrusted();
        f.setInboundPolicy(a3.build());
        f.setSecurityPolicy(serverSecurity);
        // finalizeOptions is called once every option is set and immediately before build; any new
        // option belongs above this call.
        f.finalizeOptions();
        return f.build();
    }

    public static MigrationCapability toSupportStatus(HandshakeResponse handshakeResponse, String str) {
        // A ready handshake maps to SUPPORTED and any other response to SYSTEM_APP_NOT_READY; str
        // passes untouched into the capability. A null response throws here instead of mapping to
        // not-ready.
        handshakeResponse.getClass();
        return new MigrationCapability(handshakeResponse.ready ? SupportState.SUPPORTED : SupportState.SYSTEM_APP_NOT_READY, str);
    }

    public static MigrationCapability toSupportStatusForApi(ApiHandshakeResponse handshakeResponse, String str) {
        // The same mapping as toSupportStatus; the two methods differ only in the handshake
        // response class they accept.
        handshakeResponse.getClass();
        return new MigrationCapability(handshakeResponse.ready ? SupportState.SUPPORTED : SupportState.SYSTEM_APP_NOT_READY, str);
    }

    /**
     * The device info as the OEM import flow's settings: its bytes reparsed as Settings2, as
     * parseSettings does for the settings payload.
     */
    public static Settings2 toSettings(SnapshotRecord record) {
        Settings2 settings = ProtoMessage.parseFrom(Settings2.DEFAULT_INSTANCE, record.toByteArray());
        settings.getClass();
        return settings;
    }

    /**
     * The data-class capabilities as the OEM import flow's items (Ping, the message type of the
     * Channel/Route item list): each one's bytes reparsed, in order.
     */
    public static List toProtoItems(List capabilities) {
        // Presized to the input size and filled in input order, so item k of the result is
        // reparsed from capability k. An element that is not a ProtoMessage2 throws
        // ClassCastException.
        List items = new ArrayList(capabilities.size());
        for (Object capability : capabilities) {
            items.add(ProtoMessage.parseFrom(Ping.DEFAULT_INSTANCE, ((ProtoMessage2) capability).toByteArray()));
        }
        return items;
    }

    /**
     * The conversion goes through serialized bytes, so the payload's class and Settings2 need only
     * share a wire layout. The result is a newly parsed message, separate from settingsPayload.
     */
    public static Settings2 parseSettings(ProtoMessage settingsPayload) {
        byte[] bytes = settingsPayload.toByteArray();
        Settings2 settings = ProtoMessage.parseFrom(Settings2.DEFAULT_INSTANCE, bytes);
        settings.getClass();
        return settings;
    }

    public static ImportStepList buildRestoreData(TransferSummaryInfo transferSummaryInfo, Map map, Map map2) {
        // The transfer summary is reparsed as an ImportStepList so its configs can be read with
        // the import-step types; both classes must share a wire layout for the configs to survive
        // the round trip.
        byte[] bytes = transferSummaryInfo.toByteArray();
        qpt defaultInstance = ImportStepList.DEFAULT_INSTANCE;
        ImportStepList importStepList = (ImportStepList) ProtoMessage.parseFrom(defaultInstance, bytes);
        importStepList.getClass();
        // The output is assembled in a fresh builder made from the default instance. Only the
        // rebuilt configs are carried over; no other field of the parsed list reaches the result.
        MessageBuilder p = defaultInstance.newBuilder();
        p.getClass();
        new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ImportStepList) p.message).configs)));
        Iterable iterable = importStepList.configs;
        iterable.getClass();
        // The size hint only presizes the list. Configs are appended in summary order, so config
        // positions in the output match the input.
        Collection arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (TransferConfig transferConfig : (Iterable<TransferConfig>) iterable) {
            // Unknown data-class numbers become UNRECOGNIZED, so the comparison below never sees
            // null and such configs pass through unchanged.
            DataClassType b = DataClassType.forNumber(transferConfig.dataClass);
            if (b == null) {
                b = DataClassType.UNRECOGNIZED;
            }
            // Only app-data configs are rewritten; every other config is added to the output as
            // the same object that was parsed.
            if (b == DataClassType.DATA_CLASS_APP_DATA) {
                Iterable iterable2 = transferConfig.progressReports;
                iterable2.getClass();
                Collection arrayList2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
                for (ProgressReport progressReport : (Iterable<ProgressReport>) iterable2) {
                    progressReport.getClass();
                    // A report without app info uses the default TextPair, and that default's
                    // package name still serves as the lookup key into both maps.
                    TextPair textPair = progressReport.appInfo;
                    if (textPair == null) {
                        textPair = TextPair.DEFAULT_INSTANCE;
                    }
                    String str = textPair.packageName;
                    str.getClass();
                    // Both maps are keyed by package name: map supplies the selector record and
                    // map2 the size info. Either one may be missing independently of the other.
                    SelectorRecord selectorRecord = (SelectorRecord) map.get(str);
                    DataSizeInfo dataSizeInfo = (DataSizeInfo) map2.get(str);
                    // A report with neither entry is added back as the same object; a report with
                    // at least one entry is rebuilt through toBuilder.
                    if (selectorRecord != null || dataSizeInfo != null) {
                        MessageBuilder reportBuilder = progressReport.toBuilder();
                        reportBuilder.getClass();
                        if (selectorRecord != null) {
                            reportBuilder.ensureMutable();
                            ProgressReport progressReport2 = (ProgressReport) reportBuilder.message;
                            // Bit 2 marks selector as set; it is written only when map held an
                            // entry for this package.
                            progressReport2.selector = selectorRecord;
                            progressReport2.bitField |= 2;
                        }
                        if (dataSizeInfo != null) {
                            reportBuilder.ensureMutable();
                            ProgressReport progressReport3 = (ProgressReport) reportBuilder.message;
                            // Size info fills three fields, each with its own presence bit: 8 for
                            // completedCount, 16 for sizeBytes and 32 for remainingCount.
                            progressReport3.bitField |= 8;
                            int completed = dataSizeInfo.completedCount;
                            progressReport3.completedCount = completed;
                            reportBuilder.ensureMutable();
                            ProgressReport progressReport4 = (ProgressReport) reportBuilder.message;
                            progressReport4.bitField |= 16;
                            progressReport4.sizeBytes = dataSizeInfo.sizeBytes;
                            // remaining is 0 when the decoded state is 3; otherwise it is
                            // totalCount minus completed, floored at 0. For example, totalCount 10
                            // and completed 4 give 6, while completed 12 against totalCount 10
                            // gives -2, which is raised to 0.
                            int state = HashUtil.decodeStateNumber(progressReport.state);
                            long remaining = state != 0 && state == 3 ? 0L : StringUtils2.coerceAtLeast(dataSizeInfo.totalCount - completed, 0);
                            reportBuilder.ensureMutable();
                            ProgressReport progressReport5 = (ProgressReport) reportBuilder.message;
                            progressReport5.bitField |= 32;
                            progressReport5.remainingCount = remaining;
                        }
                        ProtoMessage p2 = (ProtoMessage) reportBuilder.build();
                        p2.getClass();
                        progressReport = (ProgressReport) p2;
                    }
                    arrayList2.add(progressReport);
                }
                transferConfig.getClass();
                MessageBuilder configBuilder = transferConfig.toBuilder();
                configBuilder.getClass();
                // The parsed report list is first replaced by the empty list, so the rewritten
                // reports take the place of the parsed ones instead of being added next to them.
                MicroVideoWriter.prepare(configBuilder);
                configBuilder.ensureMutable();
                ((TransferConfig) configBuilder.message).progressReports = EmptyProtoList.INSTANCE;
                MicroVideoWriter.prepare(configBuilder);
                configBuilder.ensureMutable();
                TransferConfig transferConfig2 = (TransferConfig) configBuilder.message;
                ProtoList protoList = transferConfig2.progressReports;
                // A list that is not modifiable is swapped for a mutable copy before anything is
                // appended; the same copy-on-write check guards every repeated-field append in
                // this class.
                if (!protoList.isModifiable()) {
                    transferConfig2.progressReports = ProtoMessage.mutableCopy(protoList);
                }
                // Appends the rewritten reports in their original order, so report positions match
                // the source config.
                ListAppender.addAll(arrayList2, transferConfig2.progressReports);
                ProtoMessage p3 = (ProtoMessage) configBuilder.build();
                p3.getClass();
                transferConfig = (TransferConfig) p3;
            }
            arrayList.add(transferConfig);
        }
        // The same copy-on-write step for the output configs. Then every config, rewritten or not,
        // is appended in summary order.
        p.ensureMutable();
        ImportStepList importStepList2 = (ImportStepList) p.message;
        ProtoList protoList2 = importStepList2.configs;
        if (!protoList2.isModifiable()) {
            importStepList2.configs = ProtoMessage.mutableCopy(protoList2);
        }
        ListAppender.addAll(arrayList, importStepList2.configs);
        qpt p4 = (qpt) p.build();
        p4.getClass();
        return (ImportStepList) p4;
    }

    public static List parsePingList(List list) {
        // Each element must be a CalendarDetailsList, and its bytes are reparsed as Ping with
        // order kept. Any other element type throws ClassCastException.
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            byte[] bytes = ((CalendarDetailsList) iterator.next()).toByteArray();
            arrayList.add((Ping) ProtoMessage.parseFrom(Ping.DEFAULT_INSTANCE, bytes));
        }
        return arrayList;
    }

    public static String describeTransferState(ResourceRequest resourceRequest) {
        String s;
        // RequestKinds.ordinalOf picks the branch, and each case casts the request to the class of
        // that kind. A kind that disagrees with the class throws ClassCastException, and an
        // ordinal outside 0 to 8 throws UnexpectedBranchException.
        switch (RequestKinds.ordinalOf(resourceRequest)) {
            case 0: {
                StringBuilder sb2 = new StringBuilder();
                Resource resource = (Resource) resourceRequest;
                // A Resource renders as its type name plus an optional offset narrowed to int. For
                // example, type name X with offset 5 gives "Resource[X,o:5]", and with no offset
                // gives "Resource[X]".
                sb2.append("Resource[".concat(String.valueOf(resource.resourceType.name())));
                Number number = resource.offset;
                if (number != null) {
                    sb2.append(",o:" + number.intValue());
                }
                s = sb2.append(']').toString();
                break;
            }
            case 1:
                // Prints only the app id, unlike AppContentFiles below, which also appends an
                // offset when one is set.
                s = "AppContentMetadata[" + ((AppContentMetadata) resourceRequest).appId + "]";
                break;
            case 2: {
                StringBuilder sb3 = new StringBuilder();
                AppContentFiles appContentFiles = (AppContentFiles) resourceRequest;
                sb3.append("AppContentFiles[".concat(appContentFiles.appId));
                Integer num = appContentFiles.offset;
                if (num != null) {
                    sb3.append(",o:".concat(num.toString()));
                }
                s = sb3.append(']').toString();
                break;
            }
            case 3:
                // Prints the number of identifiers, not the identifiers themselves.
                s = "FileContents[" + ((FileContents) resourceRequest).identifiers.size() + "]";
                break;
            case 4:
                return "StateChange[" + HashUtils.stateToString(((StateChange) resourceRequest).newState) + "]";
            case 5: {
                TransferProgress2 transferProgress2 = (TransferProgress2) resourceRequest;
                TransferProgress2 progress = transferProgress2;
                long seconds = transferProgress2.elapsedTimeSeconds;
                // For example, receivedBytes 2048 and elapsedTimeSeconds 30 render as
                // "TransferProgress[2048|30s]".
                return "TransferProgress[" + progress.receivedBytes + "|" + seconds + "s]";
            }
            case 6:
                return "DeviceInfo[" + ((DeviceInfo) resourceRequest).dataClassCapabilities.size() + "]";
            case 7:
                return "TransferSummary[" + ((TransferSummary) resourceRequest).transferSummary.entries.size() + "]";
            case 8:
                return "FileContentAck[" + ((FileContentAck) resourceRequest).identifier + "]";
            default:
                throw new UnexpectedBranchException();
        }
        return s;
    }

    public static String describeReceivedEvent(Event event) {
        java.util.Objects.checkIndex(0, 14);
        // Each event class is tested in turn and the first match returns. An event of none of the
        // listed classes throws UnexpectedBranchException, so a new event class needs its own
        // branch here.
        if (event instanceof AppContentMetadataReceivedEvent) {
            return "AppContentMetadataReceived[" + ((AppContentMetadataReceivedEvent) event).appId + "]";
        }
        if (event instanceof AppContentFileReceivedEvent) {
            AppContentFileReceivedEvent appContentFileReceivedEvent = (AppContentFileReceivedEvent) event;
            // The file size goes through MigrationHelpers.formatSize instead of being printed as a
            // raw number.
            return "AppContentFileReceived[" + appContentFileReceivedEvent.appId + ", fileSize=" + MigrationHelpers.formatSize(appContentFileReceivedEvent.fileData.fileSize) + "]";
        }
        if (event instanceof ConnectionEvent) {
            return "Connection[" + ((ConnectionEvent) event).connectionResult + "]";
        }
        if (event instanceof SourceStateChangeReceived) {
            return "SourceStateChangeReceived[" + HashUtils.stateToString(((SourceStateChangeReceived) event).newState) + "]";
        }
        if (event instanceof SourceDeviceInfoReceived) {
            return "SourceDeviceInfoReceived[capabilities=" + ((SourceDeviceInfoReceived) event).dataClassCapabilities.size() + "]";
        }
        if (event instanceof UserSelectionSummaryReceived) {
            return "UserSelectionSummaryReceived[size=" + ((UserSelectionSummaryReceived) event).userSelectionSummary.dataClasses.size() + "]";
        }
        if (event instanceof BandwidthUpgradeStatusChangeEvent) {
            return "BandwidthUpgradeStatusChangeReceived[status=" + ((BandwidthUpgradeStatusChangeEvent) event).bandwidthInfo.status + "]";
        }
        if (event instanceof ResourceDataReceived) {
            ResourceDataReceived resourceDataReceived = (ResourceDataReceived) event;
            ResourceType resourceType = resourceDataReceived.resourceType;
            SizedContent payload = resourceDataReceived.rawData;
            // Only the type name and payload.getSize() are printed; the payload content never
            // enters the text.
            return "ResourceDataReceived[resourceType=" + resourceType.name() + ", size=" + payload.getSize() + "]";
        }
        if (event instanceof NearbyDisconnectedEvent) {
            return "NearbyDisconnected[" + ((NearbyDisconnectedEvent) event).reason + "]";
        }
        String s;
        if (event instanceof RequestCompleted) {
            RequestCompleted requestCompleted = (RequestCompleted) event;
            ResourceRequest resourceRequest = requestCompleted.request;
            // The request's own describe() supplies the inner text. success true prints "success"
            // and false prints "failure", giving for example "RequestCompleted[<request text>,
            // success]".
            boolean z = requestCompleted.success;
            String a2 = resourceRequest.describe();
            s = new StringBuilder("RequestCompleted[").append(a2).append(", ").append(true != z ? "failure" : "success")
                    .append(']').toString();
        } else if (event instanceof InProgressBytesUpdatedEvent) {
            s = "InProgressBytesUpdated[totalInProgressBytes=" + ((InProgressBytesUpdatedEvent) event).totalInProgressBytes + "]";
        } else if (event instanceof CloudFileContentUpdateEvent) {
            s = "CloudContentUpdateReceived[identifier=" + ((CloudFileContentUpdateEvent) event).identifier + "]";
        } else {
            if (!(event instanceof CloudFileContentDownloadProgressEvent)) {
                throw new UnexpectedBranchException();
            }
            // The download progress inside the brackets is rendered by
            // RestoreSetupUtils.describeProgress.
            s = "CloudFileContentDownloadProgressReceived[" + RestoreSetupUtils.describeProgress(((CloudFileContentDownloadProgressEvent) event).cloudFileContentDownloadProgress) + "]";
        }
        return s;
    }

    public static CancellationReason2 toCancellationReason(int i) {
        // Code 14 becomes a user-cancelled reason, code 17 becomes NoCancellation, and every other
        // code becomes a connection-fatal cancellation. toFailureCode goes the other way but is
        // not an exact inverse: its results 15 and 0 both come back here as the connection-fatal
        // reason.
        if (i == 14) {
            return new Cancellation(RestoreErrorCode.USER_CANCELLED);
        }
        if (i != 17) {
            return new Cancellation(RestoreErrorCode.CONNECTION_FATAL_ERROR);
        }
        return NoCancellation.INSTANCE;
    }

    public static int toFailureCode(CancellationReason2 cancellationReason2) {
        // NoCancellation gives 17. A Cancellation gives 14 for reason ordinal 1, 15 for ordinals 2
        // or 5, and 0 for any other ordinal. Any other CancellationReason2 subtype throws
        // UnexpectedBranchException. Because the mapping follows enum ordinals, reordering the
        // reason enum changes the codes.
        if (cancellationReason2 instanceof NoCancellation) {
            return 17;
        }
        if (cancellationReason2 instanceof Cancellation) {
            int ordinal = ((Cancellation) cancellationReason2).cancellationReason.ordinal();
            if (ordinal != 1) {
                return (ordinal == 2 || ordinal == 5) ? 15 : 0;
            }
            return 14;
        }
        throw new UnexpectedBranchException();
    }

    public static boolean isTerminalCode(int i) {
        // True for exactly the five codes 3, 5, 6, 8 and 11; every other value, negatives
        // included, is non-terminal.
        return i == 5 || i == 6 || i == 8 || i == 3 || i == 11;
    }

    /**
     * All four conditions are required: visible, a non-null non-empty title, not dismissed and not
     * completed.
     */
    // guess: the prompt is a SettingItem (the one type with visible, title and dismissed); completed is its checked
    public static boolean isValidPrompt(SettingItem installedAppResult) {
        // A null item throws here instead of counting as an invalid prompt.
        installedAppResult.getClass();
        if (installedAppResult.visible) {
            CharSequence charSequence = installedAppResult.title;
            if (!(charSequence == null || charSequence.length() == 0) && !installedAppResult.dismissed && !installedAppResult.checked) {
                return true;
            }
        }
        return false;
    }

    public static ItemRecord buildItemRecord(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (ItemRecord) p;
    }

    public static void setItemRecordCode(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ItemRecord itemRecord = (ItemRecord) messageBuilder.message;
        ItemRecord itemRecord2 = ItemRecord.DEFAULT_INSTANCE;
        // Stores i minus 2, so i = 5 is stored as 3, and sets presence bit 1; mapStatusValue
        // applies the same shift.
        itemRecord.code = i - 2;
        itemRecord.bitField |= 1;
    }

    public static void setItemRecordKind(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ItemRecord itemRecord = (ItemRecord) messageBuilder.message;
        ItemRecord itemRecord2 = ItemRecord.DEFAULT_INSTANCE;
        // The kind is converted through CollectionUtils2.toEnumNumber before it is stored, and bit
        // 2 records it as set.
        itemRecord.kind = CollectionUtils2.toEnumNumber(i);
        itemRecord.bitField |= 2;
    }

    public static int mapStatusValue(int i) {
        // 1 maps to UnknownValues.unrecognized() and any other value to i minus 2. So 2 gives 0, 7
        // gives 5, and values below 1 give negative results, such as -2 for 0.
        return i == 1 ? UnknownValues.unrecognized() : i - 2;
    }

    public static void setHashedAndroidId(String str, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuggestedRestoreTypes suggestedRestoreTypes = (SuggestedRestoreTypes) messageBuilder.message;
        ListElementConverter converter = SuggestedRestoreTypes.restoreTypeConverter;
        // Stored in sourceLabel; describeQuickStart prints this field under the label
        // hashed_android_id.
        suggestedRestoreTypes.sourceLabel = str;
    }

    /**
     * This setter and the two after it write plain SuggestedRestoreTypes fields without presence
     * bits; describeQuickStart prints each of them in its start_restore_api_request block.
     */
    public static void setDemoModeSupported(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuggestedRestoreTypes suggestedRestoreTypes = (SuggestedRestoreTypes) messageBuilder.message;
        ListElementConverter converter = SuggestedRestoreTypes.restoreTypeConverter;
        suggestedRestoreTypes.demoModeSupported = z;
    }

    public static void setPromptForRestore(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuggestedRestoreTypes suggestedRestoreTypes = (SuggestedRestoreTypes) messageBuilder.message;
        ListElementConverter converter = SuggestedRestoreTypes.restoreTypeConverter;
        suggestedRestoreTypes.promptForRestore = z;
    }

    public static void setRestoreInBackground(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuggestedRestoreTypes suggestedRestoreTypes = (SuggestedRestoreTypes) messageBuilder.message;
        ListElementConverter converter = SuggestedRestoreTypes.restoreTypeConverter;
        suggestedRestoreTypes.restoreInBackground = z;
    }

    public static void addRestoreTypes(Iterable iterable, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuggestedRestoreTypes suggestedRestoreTypes = (SuggestedRestoreTypes) messageBuilder.message;
        ListElementConverter converter = SuggestedRestoreTypes.restoreTypeConverter;
        // After copy-on-write of the int list, each type's number is appended in iteration order.
        // Duplicates are kept, and an empty iterable changes nothing beyond the possible copy.
        ProtoIntList restoreTypes = suggestedRestoreTypes.suggestedTypes;
        if (!restoreTypes.isModifiable()) {
            suggestedRestoreTypes.suggestedTypes = ProtoMessage.mutableIntCopy(restoreTypes);
        }
        for (RestoreType restoreType : (Iterable<RestoreType>) iterable) {
            suggestedRestoreTypes.suggestedTypes.addInt(restoreType.getNumber());
        }
    }

    public static void viewRestoreTypes(MessageBuilder messageBuilder) {
        ProtoIntList restoreTypes = ((SuggestedRestoreTypes) messageBuilder.message).suggestedTypes;
        ListElementConverter converter = SuggestedRestoreTypes.restoreTypeConverter;
        EnumListAdapter convertedList = new EnumListAdapter(restoreTypes, converter);
        new ListView(convertedList);
    }

    public static SuwInfoMessage buildSetupWizardInfo(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (SuwInfoMessage) p;
    }

    /**
     * None of the SuwInfoMessage setters sets a presence bit; each writes one plain field.
     * readSetupExtras and buildSetupState both call all eleven on one builder before building it.
     */
    public static void setCustomSetup(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.customSetup = z;
    }

    public static void setDeferredSetup(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.deferredSetup = z;
    }

    public static void setFirstRun(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.firstRun = z;
    }

    public static void setPortalSetup(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.portalSetup = z;
    }

    public static void setPreDeferredSetup(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.preDeferredSetup = z;
    }

    public static void setSetupFlow(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.setupFlow = z;
    }

    public static void setSuggestedActionFlow(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.suggestedActionFlow = z;
    }

    public static void setLifecycle(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.lifecycle = i;
    }

    public static void setSessionId(long j, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.sessionId = j;
    }

    public static void setTheme(String str, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.theme = str;
    }

    public static void setImmersiveMode(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuwInfoMessage suwInfoMessage = (SuwInfoMessage) messageBuilder.message;
        SuwInfoMessage suwInfoMessage2 = SuwInfoMessage.DEFAULT_INSTANCE;
        suwInfoMessage.immersiveMode = z;
    }

    public static SuwInfoMessage buildSetupState(SuwArgs suwArgs) {
        MessageBuilder p = SuwInfoMessage.DEFAULT_INSTANCE.newBuilder();
        // Copies ten SuwArgs fields and always writes -1 for the session id, because SuwArgs
        // carries none. A context built this way prints suw_session_id false in
        // describeQuickStart.
        p.getClass();
        setFirstRun(suwArgs.isFirstRun, p);
        setDeferredSetup(suwArgs.isDeferredSetup, p);
        setPreDeferredSetup(suwArgs.isPreDeferredSetup, p);
        setPortalSetup(suwArgs.isPortalSetup, p);
        setCustomSetup(suwArgs.isCustomSetup, p);
        setSetupFlow(suwArgs.isSetupFlow, p);
        setSuggestedActionFlow(suwArgs.isSuwSuggestedActionFlow, p);
        setTheme(suwArgs.theme, p);
        setImmersiveMode(suwArgs.useImmersiveMode, p);
        setLifecycle(suwArgs.lifecycle, p);
        setSessionId(-1L, p);
        return buildSetupWizardInfo(p);
    }

    public static SuwArgs toSetupState(SuwInfoMessage suwInfoMessage) {
        // The reverse of buildSetupState. sessionId is dropped, so going from SuwArgs to a message
        // and back keeps every field except the session. A null theme throws NullPointerException
        // through requireNonNull.
        return new SuwArgs(suwInfoMessage.firstRun, suwInfoMessage.deferredSetup, suwInfoMessage.preDeferredSetup,
                suwInfoMessage.portalSetup, suwInfoMessage.customSetup, suwInfoMessage.setupFlow,
                suwInfoMessage.suggestedActionFlow, Objects.requireNonNull(suwInfoMessage.theme),
                suwInfoMessage.immersiveMode, suwInfoMessage.lifecycle);
    }

    public static String describeQuickStart(NavRootStateMessage navRootStateMessage) {
        // A null context throws before any text is built.
        navRootStateMessage.getClass();
        // The request section is chosen by the ordinal of ApiRequestType.fromNumber(count): 0
        // renders the start request, 1 the finish request and 2 the unsupported-source request.
        // Any other ordinal prints "api_request: NOT SET".
        int ordinal = ApiRequestType.fromNumber(navRootStateMessage.count).ordinal();
        String m;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    m = "api_request: NOT SET";
                } else {
                    SimpleIntMessage request;
                    // The payload is cast only when count carries the matching tag: 7 for this
                    // request, 2 for finish and 1 for start. Otherwise the default instance of
                    // that type is rendered, so a tag that does not match prints default values
                    // instead of casting.
                    if (navRootStateMessage.count == 7) {
                        request = (SimpleIntMessage) navRootStateMessage.payload;
                    } else {
                        request = SimpleIntMessage.DEFAULT_INSTANCE;
                    }
                    request.getClass();
                    // An unknown reason number renders as UNRECOGNIZED. HashUtil.wrapValue
                    // combines it with the opening and closing text shown, and the result is then
                    // trimmed.
                    UnsupportedReason reason = UnsupportedReason.forNumber(request.unsupportedReason);
                    m = StringUtils2.trimText(HashUtil.wrapValue(reason == null ? UnsupportedReason.UNRECOGNIZED : reason,
                            "\n  unsupported_source_api_request {\n    unsupported_reason: ", "\n  }\n")).toString();
                }
            } else {
                ApiDataMessage request;
                if (navRootStateMessage.count == 2) {
                    request = (ApiDataMessage) navRootStateMessage.payload;
                } else {
                    request = ApiDataMessage.DEFAULT_INSTANCE;
                }
                request.getClass();
                m = StringUtils2.trimText("\n  finish_restore_api_request{\n    caller: " + request.caller + "\n    suppress_work_profile_prompt: "
                        + request.suppressWorkProfilePrompt + "\n  }\n").toString();
            }
        } else {
            SuggestedRestoreTypes request;
            if (navRootStateMessage.count == 1) {
                request = (SuggestedRestoreTypes) navRootStateMessage.payload;
            } else {
                request = SuggestedRestoreTypes.DEFAULT_INSTANCE;
            }
            request.getClass();
            m = StringUtils2.trimText("\n  start_restore_api_request{\n    caller: " + request.callerPackage + "\n    restore_in_background: " + request.restoreInBackground
                    + "\n    hashed_android_id: " + request.sourceLabel + "\n    is_demo_mode_supported: " + request.demoModeSupported
                    + "\n    prompt_for_restore: " + request.promptForRestore + "\n  }\n").toString();
        }
        // Unset sub-messages are replaced by their default instances throughout this method. A
        // context with no quick-start, restore or setup info therefore still renders every field,
        // using default values.
        TransferMessage transferMessage = navRootStateMessage.restoreType;
        if (transferMessage == null) {
            transferMessage = TransferMessage.DEFAULT_INSTANCE;
        }
        transferMessage.getClass();
        FlowType flowType = FlowType.forNumber(transferMessage.flowType);
        String name = (flowType == null ? FlowType.UNRECOGNIZED : flowType).name();
        // Decoded values 2, 3 and 4 have restore-app names; 0 and any other value print
        // "UNRECOGNIZED".
        int ad = HashUtil.decodeSourceNumber(transferMessage.bytes);
        String str2 = "UNRECOGNIZED";
        String str;
        if (ad != 0) {
            if (ad == 2) {
                str = "UNKNOWN_RESTORE_APP";
            } else if (ad == 3) {
                str = "GOOGLE";
            } else if (ad == 4) {
                str = "OEM";
            } else {
                str = "UNRECOGNIZED";
            }
        } else {
            str = "UNRECOGNIZED";
        }
        IdentifiersMessage identifiersMessage = transferMessage.sourceDevice;
        CharSequence charSequence = (identifiersMessage == null ? IdentifiersMessage.DEFAULT_INSTANCE : identifiersMessage).deviceId;
        charSequence.getClass();
        // The device id itself is never printed; only whether it is non-empty appears, as
        // android_id true or false.
        boolean z = charSequence.length() > 0;
        IdentifiersMessage identifiersMessage2 = transferMessage.sourceDevice;
        String manufacturer = (identifiersMessage2 == null ? IdentifiersMessage.DEFAULT_INSTANCE : identifiersMessage2).manufacturer;
        String model = (identifiersMessage2 == null ? IdentifiersMessage.DEFAULT_INSTANCE : identifiersMessage2).model;
        CountersMessage connectionStatus = transferMessage.connectionStatus;
        // The medium uses the same decoder and layout as the restore app: 2, 3 and 4 have names,
        // and every other value prints UNRECOGNIZED.
        int medium = HashUtil.decodeSourceNumber((connectionStatus == null ? CountersMessage.DEFAULT_INSTANCE : connectionStatus).medium);
        String mediumName;
        if (medium != 0) {
            if (medium == 2) {
                mediumName = "MEDIUM_UNSPECIFIED";
            } else if (medium == 3) {
                mediumName = "MEDIUM_WIFI";
            } else if (medium == 4) {
                mediumName = "MEDIUM_USB";
            } else {
                mediumName = "UNRECOGNIZED";
            }
        } else {
            mediumName = "UNRECOGNIZED";
        }
        CountersMessage connectionStatus2 = transferMessage.connectionStatus;
        // str2 starts as "UNRECOGNIZED" and is replaced only for decoded USB states 2 through 5,
        // so 0 and any other value keep that default.
        int usbState = HashUtil.decodeStateNumber((connectionStatus2 == null ? CountersMessage.DEFAULT_INSTANCE : connectionStatus2).usbState);
        if (usbState != 0) {
            if (usbState != 2) {
                if (usbState != 3) {
                    if (usbState != 4) {
                        if (usbState == 5) {
                            str2 = "USB_FAILED";
                        }
                    } else {
                        str2 = "USB_REJECTED";
                    }
                } else {
                    str2 = "USB_SUCCESS";
                }
            } else {
                str2 = "UNKNOWN_USB_STATE";
            }
        }
        String br = StringUtils2.trimText("\n  quick_start_info{\n    flow_type: " + name + "\n    restore_app: " + str
                + "\n    source_device_info{\n      android_id: " + z + "\n      manufacturer: " + manufacturer + "\n      model: "
                + model + "\n    }\n    os_migration_connection_status {\n      medium: " + mediumName + "\n      usb_state: " + str2
                + "\n    }\n  }\n").toString();
        RestoreInfo restoreInfo = navRootStateMessage.restoreInfo;
        if (restoreInfo == null) {
            restoreInfo = RestoreInfo.DEFAULT_INSTANCE;
        }
        restoreInfo.getClass();
        RestoreType restoreType = RestoreType.forNumber(restoreInfo.type_);
        // Unknown restore type or status numbers render as UNRECOGNIZED; the previous source id
        // field is printed as stored.
        String name2 = (restoreType == null ? RestoreType.UNRECOGNIZED : restoreType).name();
        RestoreStatus restoreStatus = RestoreStatus.forNumber(restoreInfo.status_);
        String br2 = StringUtils2.trimText("\n  restore_info {\n    restore_type: " + name2 + "\n    restore_status: "
                + (restoreStatus == null ? RestoreStatus.UNRECOGNIZED : restoreStatus).name() + "\n    previous_source_hashed_android_id: " + restoreInfo.deviceId_
                + "\n  }\n").toString();
        SuwInfoMessage suwInfoMessage = navRootStateMessage.suwInfo;
        if (suwInfoMessage == null) {
            suwInfoMessage = SuwInfoMessage.DEFAULT_INSTANCE;
        }
        suwInfoMessage.getClass();
        boolean z2 = suwInfoMessage.firstRun;
        boolean z3 = suwInfoMessage.deferredSetup;
        boolean z4 = suwInfoMessage.preDeferredSetup;
        boolean z5 = suwInfoMessage.portalSetup;
        boolean z6 = suwInfoMessage.customSetup;
        boolean z7 = suwInfoMessage.setupFlow;
        boolean z8 = suwInfoMessage.suggestedActionFlow;
        String str3 = suwInfoMessage.theme;
        boolean z9 = suwInfoMessage.immersiveMode;
        // Only whether sessionId differs from -1 is printed, so two contexts that differ only in
        // session id render the same.
        long sessionId = suwInfoMessage.sessionId;
        int i = suwInfoMessage.lifecycle;
        // Each of the four section texts goes through trimText before being joined with
        // has_accounts, and the whole block then goes through trimMargin.
        return StringUtils2.trimMargin("\n  |QuickStartContext{\n  |  " + m + "\n  |  " + br + "\n  |  " + br2 + "\n  |  "
                + StringUtils2.trimText(new StringBuilder("\n  setup_wizard_info{\n    is_first_run: ").append(z2)
                .append("\n    is_deferred_setup: ").append(z3).append("\n    is_pre_deferred_setup: ").append(z4)
                .append("\n    is_portal_setup: ").append(z5).append("\n    is_custom_setup: ").append(z6)
                .append("\n    is_setup_flow: ").append(z7).append("\n    is_suw_suggested_action_flow: ").append(z8)
                .append("\n    theme: ").append(str3).append("\n    use_immersive_mode: ").append(z9)
                .append("\n    suw_session_id: ").append(sessionId != -1L).append("\n    lifecycle: ").append(i)
                .append("\n  }\n").toString()).toString() + "\n  |  has_accounts: " + navRootStateMessage.hasAccounts + "\n  |}\n");
    }

    public static NavRootStateMessage buildQuickStartContext(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (NavRootStateMessage) p;
    }

    public static void setFinishRestoreRequest(ApiDataMessage apiDataMessage, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        NavRootStateMessage navRootStateMessage = (NavRootStateMessage) messageBuilder.message;
        NavRootStateMessage navRootStateMessage2 = NavRootStateMessage.DEFAULT_INSTANCE;
        // Tags the shared payload with 2 so describeQuickStart renders it as a finish request;
        // this replaces any start request stored earlier on the same builder.
        navRootStateMessage.payload = apiDataMessage;
        navRootStateMessage.count = 2;
    }

    public static void setHasAccounts(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        NavRootStateMessage navRootStateMessage = (NavRootStateMessage) messageBuilder.message;
        NavRootStateMessage navRootStateMessage2 = NavRootStateMessage.DEFAULT_INSTANCE;
        navRootStateMessage.hasAccounts = z;
    }

    public static void setQuickStartInfo(TransferMessage transferMessage, MessageBuilder messageBuilder) {
        // Null-checked before the builder is touched. The TransferMessage is then stored in the
        // field named restoreType and marked with step bit 1.
        transferMessage.getClass();
        messageBuilder.ensureMutable();
        NavRootStateMessage navRootStateMessage = (NavRootStateMessage) messageBuilder.message;
        NavRootStateMessage navRootStateMessage2 = NavRootStateMessage.DEFAULT_INSTANCE;
        navRootStateMessage.restoreType = transferMessage;
        navRootStateMessage.step |= 1;
    }

    public static void setRestoreInfo(RestoreInfo restoreInfo, MessageBuilder messageBuilder) {
        // The same order as setQuickStartInfo: null check first, then the store and step bit 2.
        restoreInfo.getClass();
        messageBuilder.ensureMutable();
        NavRootStateMessage navRootStateMessage = (NavRootStateMessage) messageBuilder.message;
        NavRootStateMessage navRootStateMessage2 = NavRootStateMessage.DEFAULT_INSTANCE;
        navRootStateMessage.restoreInfo = restoreInfo;
        navRootStateMessage.step |= 2;
    }

    public static CopiedDataMessage buildCopiedData(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (CopiedDataMessage) p;
    }

    public static Item2 buildItem(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (Item2) p;
    }

    public static void setItemName(String str, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        Item2 item2 = (Item2) messageBuilder.message;
        Item2 item22 = Item2.DEFAULT_INSTANCE;
        // Item2 presence bits are 1 for name, 2 for typeCode, 4 for stateCode, 8 for priority, 16
        // for selected and 32 for enabled. Each setter ORs its bit as it writes, so a field set to
        // its default value is still marked as set.
        item2.bitField |= 1;
        item2.name = str;
    }

    public static void setItemPriority(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        Item2 item2 = (Item2) messageBuilder.message;
        Item2 item22 = Item2.DEFAULT_INSTANCE;
        item2.bitField |= 8;
        item2.priority = i;
    }

    public static void setItemEnabled(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        Item2 item2 = (Item2) messageBuilder.message;
        Item2 item22 = Item2.DEFAULT_INSTANCE;
        item2.bitField |= 32;
        item2.enabled = z;
    }

    public static void setItemSelected(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        Item2 item2 = (Item2) messageBuilder.message;
        Item2 item22 = Item2.DEFAULT_INSTANCE;
        item2.bitField |= 16;
        item2.selected = z;
    }

    public static void setItemTypeCode(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        Item2 item2 = (Item2) messageBuilder.message;
        Item2 item22 = Item2.DEFAULT_INSTANCE;
        item2.bitField |= 2;
        item2.typeCode = i;
    }

    public static void setItemStateCode(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        Item2 item2 = (Item2) messageBuilder.message;
        Item2 item22 = Item2.DEFAULT_INSTANCE;
        item2.bitField |= 4;
        item2.stateCode = i;
    }

    public static void addItem(Item2 item2, MessageBuilder messageBuilder) {
        // After copy-on-write of the items list, the item is appended at the end; adding the same
        // item twice stores it twice.
        messageBuilder.ensureMutable();
        ItemListHolder itemListHolder = (ItemListHolder) messageBuilder.message;
        ItemListHolder itemListHolder2 = ItemListHolder.DEFAULT_INSTANCE;
        ProtoList items = itemListHolder.items;
        if (!items.isModifiable()) {
            itemListHolder.items = ProtoMessage.mutableCopy(items);
        }
        itemListHolder.items.add(item2);
    }

    public static void viewItems(MessageBuilder messageBuilder) {
        new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ItemListHolder) messageBuilder.message).items)));
    }

    public static int mapEnumValue(int i) {
        // The same shift as mapStatusValue: 1 becomes UnknownValues.unrecognized(), and any other
        // value drops by 2.
        return i == 1 ? UnknownValues.unrecognized() : i - 2;
    }

    public static int mapEnumCode(int i) {
        // Maps 0 to 29 onto 2 to 31 (i plus 2), and anything else, including negatives and 30,
        // onto 0. For k from 0 to 29, mapEnumValue(mapEnumCode(k)) returns k; for example, 5 goes
        // to 7 and back to 5.
        switch (i) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            case 12:
                return 14;
            case 13:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            case 17:
                return 19;
            case 18:
                return 20;
            case 19:
                return 21;
            case 20:
                return 22;
            case 21:
                return 23;
            case 22:
                return 24;
            case 23:
                return 25;
            case 24:
                return 26;
            case 25:
                return 27;
            case 26:
                return 28;
            case 27:
                return 29;
            case 28:
                return 30;
            case 29:
                return 31;
            default:
                return 0;
        }
    }

    private static GenericInfo buildDeviceInfo(UUID uuid, Locale locale, int i, int i2) {
        // Builds the nested device description bottom-up. Each sub-builder is filled and built
        // first, then stored in its parent along with the parent's presence bit, and the outer
        // GenericInfo is built last. The sections are device info with hardware, locale with a
        // version sub-message, app info, UUID and network.
        MessageBuilder p = GenericInfo.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder p2 = DeviceInfoProto.DEFAULT_INSTANCE.newBuilder();
        p2.ensureMutable();
        DeviceInfoProto deviceInfoProto = (DeviceInfoProto) p2.message;
        // clientType is a fixed value, marked with bit 1 of DeviceInfoProto.
        deviceInfoProto.clientType = 66;
        deviceInfoProto.bitField |= 1;
        MessageBuilder p3 = HardwareInfo.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder p4 = NamedMessage.DEFAULT_INSTANCE.newBuilder();
        p4.getClass();
        // Brand, model and device come from android.os.Build and are null-checked one by one,
        // marked with bits 2, 4 and 16 of NamedMessage.
        String str = Build.BRAND;
        str.getClass();
        p4.ensureMutable();
        NamedMessage namedMessage = (NamedMessage) p4.message;
        namedMessage.bitField |= 2;
        namedMessage.brand = str;
        String str2 = Build.MODEL;
        str2.getClass();
        p4.ensureMutable();
        NamedMessage namedMessage3 = (NamedMessage) p4.message;
        namedMessage3.bitField |= 4;
        namedMessage3.model = str2;
        String str3 = Build.DEVICE;
        str3.getClass();
        p4.ensureMutable();
        NamedMessage namedMessage4 = (NamedMessage) p4.message;
        namedMessage4.bitField |= 16;
        namedMessage4.device = str3;
        p4.ensureMutable();
        NamedMessage namedMessage5 = (NamedMessage) p4.message;
        // The device type is derived from i through toDeviceTypeNumber and marked with bit 8.
        namedMessage5.deviceType = CollectionUtils2.toDeviceTypeNumber(i);
        namedMessage5.bitField |= 8;
        ProtoMessage p5 = (ProtoMessage) p4.build();
        p5.getClass();
        NamedMessage namedMessage6 = (NamedMessage) p5;
        p3.ensureMutable();
        HardwareInfo hardwareInfo = (HardwareInfo) p3.message;
        hardwareInfo.device = namedMessage6;
        // deviceCase records which alternative of HardwareInfo the named message fills; valueCase
        // and networkCase further down play the same role in their own messages.
        hardwareInfo.deviceCase = 1;
        HardwareInfo hardwareInfo2 = (HardwareInfo) p3.build();
        p2.ensureMutable();
        DeviceInfoProto deviceInfoProto3 = (DeviceInfoProto) p2.message;
        hardwareInfo2.getClass();
        deviceInfoProto3.hardware = hardwareInfo2;
        deviceInfoProto3.bitField |= 8;
        DeviceInfoProto deviceInfoProto4 = (DeviceInfoProto) p2.build();
        p.ensureMutable();
        GenericInfo genericInfo = (GenericInfo) p.message;
        deviceInfoProto4.getClass();
        genericInfo.deviceInfo = deviceInfoProto4;
        genericInfo.bitField |= 1;
        MessageBuilder p6 = LocaleInfo.DEFAULT_INSTANCE.newBuilder();
        // toLanguageTag yields a well-formed tag such as "en-US" for Locale.US, stored with bit 1
        // of LocaleInfo.
        String languageTag = locale.toLanguageTag();
        p6.ensureMutable();
        LocaleInfo localeInfo = (LocaleInfo) p6.message;
        languageTag.getClass();
        localeInfo.bitField |= 1;
        localeInfo.languageTag = languageTag;
        MessageBuilder p7 = VersionInfo.DEFAULT_INSTANCE.newBuilder();
        p7.ensureMutable();
        ((VersionInfo) p7.message).value = 5L;
        VersionInfo versionInfo2 = (VersionInfo) p7.build();
        p6.ensureMutable();
        LocaleInfo localeInfo2 = (LocaleInfo) p6.message;
        versionInfo2.getClass();
        localeInfo2.version = versionInfo2;
        localeInfo2.bitField |= 16;
        LocaleInfo localeInfo3 = (LocaleInfo) p6.build();
        p.ensureMutable();
        GenericInfo genericInfo3 = (GenericInfo) p.message;
        localeInfo3.getClass();
        genericInfo3.localeInfo = localeInfo3;
        genericInfo3.bitField |= 8;
        MessageBuilder p8 = AppInfo.DEFAULT_INSTANCE.newBuilder();
        p8.ensureMutable();
        AppInfo appInfo = (AppInfo) p8.message;
        appInfo.bitField |= 1;
        // The app version code is a constant. buildType is i2 minus 1, so i2 = 1 stores 0; every
        // caller rejects i2 = 0 before this point.
        appInfo.versionCode = 84503059;
        p8.ensureMutable();
        AppInfo appInfo2 = (AppInfo) p8.message;
        appInfo2.buildType = i2 - 1;
        appInfo2.bitField |= 2;
        AppInfo appInfo3 = (AppInfo) p8.build();
        p.ensureMutable();
        GenericInfo genericInfo4 = (GenericInfo) p.message;
        appInfo3.getClass();
        genericInfo4.appInfo = appInfo3;
        genericInfo4.bitField |= 2;
        MessageBuilder p9 = UuidContainer.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder p10 = UuidInfo.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder p11 = UuidValue.DEFAULT_INSTANCE.newBuilder();
        // The UUID is split into its two 64-bit halves, stored with bits 1 and 2 of UuidValue. For
        // example, 00000000-0000-0001-0000-000000000002 gives mostSignificantBits 1 and
        // leastSignificantBits 2.
        long mostSignificantBits = uuid.getMostSignificantBits();
        p11.ensureMutable();
        UuidValue uuidValue = (UuidValue) p11.message;
        uuidValue.bitField |= 1;
        uuidValue.mostSignificantBits = mostSignificantBits;
        long leastSignificantBits = uuid.getLeastSignificantBits();
        p11.ensureMutable();
        UuidValue uuidValue2 = (UuidValue) p11.message;
        uuidValue2.bitField |= 2;
        uuidValue2.leastSignificantBits = leastSignificantBits;
        UuidValue uuidValue3 = (UuidValue) p11.build();
        p10.ensureMutable();
        UuidInfo uuidInfo = (UuidInfo) p10.message;
        uuidValue3.getClass();
        uuidInfo.value = uuidValue3;
        uuidInfo.valueCase = 2;
        UuidInfo uuidInfo2 = (UuidInfo) p10.build();
        p9.ensureMutable();
        UuidContainer uuidContainer = (UuidContainer) p9.message;
        uuidInfo2.getClass();
        uuidContainer.uuid = uuidInfo2;
        uuidContainer.bitField |= 1;
        UuidContainer uuidContainer2 = (UuidContainer) p9.build();
        p.ensureMutable();
        GenericInfo genericInfo5 = (GenericInfo) p.message;
        uuidContainer2.getClass();
        genericInfo5.uuidInfo = uuidContainer2;
        genericInfo5.bitField |= 4;
        MessageBuilder p12 = NetworkInfo.DEFAULT_INSTANCE.newBuilder();
        p12.ensureMutable();
        NetworkInfo networkInfo = (NetworkInfo) p12.message;
        // The network type is fixed, and networkCase is set together with network so the two
        // always agree.
        networkInfo.type = 2;
        networkInfo.bitField0_ |= 1;
        NetworkInfo networkInfo2 = (NetworkInfo) p12.build();
        p.ensureMutable();
        GenericInfo genericInfo6 = (GenericInfo) p.message;
        networkInfo2.getClass();
        genericInfo6.network = networkInfo2;
        genericInfo6.networkCase = 6;
        ProtoMessage p13 = (ProtoMessage) p.build();
        p13.getClass();
        return (GenericInfo) p13;
    }

    public static ListView viewCopiedDataEntries(MessageBuilder messageBuilder) {
        return new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((CopiedDataMessage) messageBuilder.message).entries)));
    }

    public static ClientInfo buildClientInfo(UUID uuid, Locale locale, ConsentEligibilityDetails clientInfoMeta, int i, int i2) {
        uuid.getClass();
        locale.getClass();
        clientInfoMeta.getClass();
        // throw null raises NullPointerException, so a zero i or i2 fails before any builder is
        // created; both values are later passed to buildDeviceInfo.
        if (i == 0 || i2 == 0) {
            throw null;
        }
        MessageBuilder p = ClientInfo.DEFAULT_INSTANCE.newBuilder();
        GenericInfo deviceInfo = buildDeviceInfo(uuid, locale, i, i2);
        p.ensureMutable();
        ClientInfo clientInfo = (ClientInfo) p.message;
        // The device description takes bit 2 and the consent details bit 8 of ClientInfo.
        clientInfo.info = deviceInfo;
        clientInfo.bitField |= 2;
        p.ensureMutable();
        ClientInfo clientInfo3 = (ClientInfo) p.message;
        clientInfo3.meta = clientInfoMeta;
        clientInfo3.bitField |= 8;
        ProtoMessage p2 = (ProtoMessage) p.build();
        p2.getClass();
        return (ClientInfo) p2;
    }

    public static ClientInfoShort buildShortClientInfo(UUID uuid, Locale locale, int i, int i2) {
        uuid.getClass();
        locale.getClass();
        if (i == 0 || i2 == 0) {
            throw null;
        }
        MessageBuilder p = ClientInfoShort.DEFAULT_INSTANCE.newBuilder();
        GenericInfo deviceInfo = buildDeviceInfo(uuid, locale, i, i2);
        p.ensureMutable();
        ClientInfoShort clientInfoShort = (ClientInfoShort) p.message;
        // ClientInfoShort carries only the device description, under bit 1.
        clientInfoShort.info = deviceInfo;
        clientInfoShort.bitField |= 1;
        ProtoMessage p2 = (ProtoMessage) p.build();
        p2.getClass();
        return (ClientInfoShort) p2;
    }

    public static RecordDecisionRequest buildClientInfoWithList(UUID uuid, Locale locale, MetaMessage clientListMeta, List list, int i, int i2) {
        uuid.getClass();
        locale.getClass();
        if (i == 0 || i2 == 0) {
            throw null;
        }
        MessageBuilder p = RecordDecisionRequest.DEFAULT_INSTANCE.newBuilder();
        // The list items are appended in order to a fresh ClientList, which also gets
        // clientListMeta with bit 1. That ClientList is built before it is placed in the request
        // under bit 1, and the device description follows under bit 8.
        MessageBuilder p2 = ClientList.DEFAULT_INSTANCE.newBuilder();
        p2.ensureMutable();
        ClientList clientList = (ClientList) p2.message;
        ProtoList items = clientList.items;
        if (!items.isModifiable()) {
            clientList.items = ProtoMessage.mutableCopy(items);
        }
        ListAppender.addAll(list, clientList.items);
        p2.ensureMutable();
        ClientList clientList2 = (ClientList) p2.message;
        clientList2.meta = clientListMeta;
        clientList2.bitField |= 1;
        ClientList clientList3 = (ClientList) p2.build();
        p.ensureMutable();
        RecordDecisionRequest clientInfoWithList = (RecordDecisionRequest) p.message;
        clientList3.getClass();
        clientInfoWithList.list = clientList3;
        clientInfoWithList.bitField |= 1;
        GenericInfo deviceInfo = buildDeviceInfo(uuid, locale, i, i2);
        p.ensureMutable();
        RecordDecisionRequest clientInfoWithList3 = (RecordDecisionRequest) p.message;
        clientInfoWithList3.info = deviceInfo;
        clientInfoWithList3.bitField |= 8;
        ProtoMessage p3 = (ProtoMessage) p.build();
        p3.getClass();
        return (RecordDecisionRequest) p3;
    }

    public static String decodeText(EncodedValue encodedValue) {
        return ProtoSetters.decode(encodedValue).text;
    }

    /** The display text of a consent screen text message. */
    public static String getText(ProtoValue text) {
        return RestoreSetupUtils.extractDisplayName(text);
    }

    // Raw numbers are drawable resource ids.
    public static AppItemConfig iconFor(String str) {
        // Switching on a null string throws NullPointerException. Names with no case fall through
        // to kind 4 with no resource. The two spark names share one icon, and kinds 1 and 2 carry
        // no resource id.
        switch (str) {
            case "mobile_spark":
            case "gs_spark_vd_theme_48":
                return new AppItemConfig(3, 2131231124);
            case "gs_gmail_vd_theme_24":
                return new AppItemConfig(1, null);
            case "personal_recommendations":
                return new AppItemConfig(3, 2131231095);
            case "youtube":
                return new AppItemConfig(3, 2131231138);
            case "photos":
                return new AppItemConfig(3, 2131231102);
            case "contacts":
                return new AppItemConfig(3, 2131230963);
            case "screenshot":
                return new AppItemConfig(3, 2131231114);
            case "folder_open":
                return new AppItemConfig(3, 2131231048);
            case "gs_google_vd_theme_24":
                return new AppItemConfig(2, null);
            case "location_on":
                return new AppItemConfig(3, 2131231075);
            case "screensaver_auto":
                return new AppItemConfig(3, 2131231113);
            case "android_messages":
                return new AppItemConfig(3, 2131230967);
            case "notifications":
                return new AppItemConfig(3, 2131231090);
            default:
                return new AppItemConfig(4, null);
        }
    }

    public static int detectDeviceType(Context context) {
        // An automotive device returns 5 at once, before any cached probe is consulted.
        if (DeviceTypes.isAutomotive(context)) {
            return 5;
        }
        // phoneLike is computed once and kept in a static DeviceTypes field, as are the hinge, ARC
        // and XR probes, so later calls skip the package-manager lookups.
        if (DeviceTypes.phoneLike == null) {
            Boolean hinge = DeviceTypes.hingeSensor;
            boolean z = true;
            if (hinge == null) {
                // The hinge feature is queried only where SdkChecks.supportsHingeSensor() holds; a
                // hinge sensor alone is enough to make the device count as not phone-like.
                DeviceTypes.hingeSensor = SdkChecks.supportsHingeSensor() && context.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle");
            }
            if (!DeviceTypes.hingeSensor) {
                // Any one of the following also makes phoneLike false: tablet, watch, television,
                // ARC, emulator, leanback, desktop, projected, automotive or the other form-factor
                // checks here. The tests short-circuit, so the first true one ends the chain.
                if (!DeviceTypes.isTablet(context) && !DeviceTypes.isWatch(context) && !DeviceTypes.isTelevision(context)) {
                    if (DeviceTypes.arcDevice == null) {
                        DeviceTypes.arcDevice = context.getPackageManager().hasSystemFeature("org.chromium.arc");
                    }
                    if (!DeviceTypes.arcDevice && !DeviceTypes.isChromebook(context) && !DeviceTypes.isEmulator(context)
                            && !DeviceTypes.hasLeanback(context.getPackageManager()) && !DeviceTypes.isDesktop(context)
                            && !DeviceTypes.isProjected(context) && !DeviceTypes.isAutomotive(context)) {
                        PackageManager packageManager = context.getPackageManager();
                        if (DeviceTypes.xrPeripheral == null) {
                            int marker = BuildCodenames.VERSION_MARKER;
                            boolean z1;
                            // The XR peripheral feature is probed only on SDK 36 or later, or on
                            // an API 35 build whose codename passes BuildCodenames.isAtLeast;
                            // everywhere else it counts as absent.
                            if (Build.VERSION.SDK_INT < 36
                                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM || !BuildCodenames.isAtLeast("Baklava", Build.VERSION.CODENAME))) {
                                z1 = false;
                            } else {
                                z1 = packageManager.hasSystemFeature("android.hardware.type.xr_peripheral");
                            }
                            DeviceTypes.xrPeripheral = z1;
                        }
                        if (DeviceTypes.xrPeripheral) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            DeviceTypes.phoneLike = z;
        }
        // Returns 4 only when the device is not phone-like and is also a tablet, and 3 otherwise.
        // For example, a tablet with a hinge sensor returns 4, while a watch, not phone-like but
        // not a tablet, returns 3.
        return !DeviceTypes.phoneLike.booleanValue() && DeviceTypes.isTablet(context) ? 4 : 3;
    }

    public static int dpToPx(int i, Context context) {
        // applyDimension with DIP multiplies by the display density, and the result is rounded.
        // For example, 16 dp at density 2.625 is 42.0 and gives 42, and 10 dp at density 1.5 gives
        // 15.
        return StringUtils2.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics()));
    }

    public static void applyMargins(View view, Integer num, Integer num2) {
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        Integer topPx;
        // A non-null num sets the top margin to dpToPx(0); a null num keeps the current top
        // margin.
        if (num != null) {
            topPx = dpToPx(0, view.getContext());
        } else {
            topPx = null;
        }
        // num2 is unboxed, so a null bottom value throws NullPointerException; every caller in
        // this class passes a value.
        int bottomDp = num2;
        int bottomPx = dpToPx(bottomDp, view.getContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        // Views whose layout params are not MarginLayoutParams are left unchanged. setLayoutParams
        // is called again so the view requests a new layout with the changed margins.
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = topPx != null ? topPx.intValue() : marginLayoutParams.topMargin;
            marginLayoutParams.bottomMargin = bottomPx;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void applyHorizontalPadding(View view, int i) {
        int px = dpToPx(i, view.getContext());
        // The same pixel value goes on the left and right, while the current top and bottom
        // padding are read back and kept.
        view.setPadding(px, view.getPaddingTop(), px, view.getPaddingBottom());
    }

    // Raw numbers are drawable and color resource ids.
    public static void applyIconTheme(GlifLayout glifLayout) {
        Context context = glifLayout.getContext();
        AnimatedIconView animatedIconView = glifLayout.getMixin(AnimatedIconView.class);
        int i = ResourceConstants.DEFAULT_VALUE;
        // Expressive style swaps in a different icon and also sets a tint color; the other path
        // changes only the icon and leaves any earlier tint in place.
        if (DeviceUtil.usesExpressiveStyle(context)) {
            animatedIconView.setIconResource(2131231055);
            animatedIconView.setTintColor(context.getColor(2131102512));
        } else {
            animatedIconView.setIconResource(2131231377);
        }
    }

    public static ItemHierarchy getAdapterItem(GlifLayout glifLayout, int i) {
        // The adapter from the items mixin must be an ItemAdapter. Any other adapter throws
        // ClassCastException, and a null adapter throws NullPointerException.
        ListAdapter adapter = glifLayout.getMixin(ItemsMixin.class).getAdapter();
        adapter.getClass();
        return ((ItemAdapter) adapter).b(i);
    }

    public static void setDescriptionRes(GlifLayout glifLayout, int i) {
        setDescriptionText(glifLayout, glifLayout.getContext().getText(i));
    }

    public static void setDescriptionText(GlifLayout glifLayout, CharSequence charSequence) {
        int i;
        Context context = glifLayout.getContext();
        int i2 = ResourceConstants.DEFAULT_VALUE;
        // The bottom spacing is 32 dp with expressive style and 24 dp otherwise. It goes under the
        // description, or under the title view when there is no description.
        if (!DeviceUtil.usesExpressiveStyle(context)) {
            i = 24;
        } else {
            i = 32;
        }
        DescriptionMixin descriptionMixin = glifLayout.getMixin(DescriptionMixin.class);
        // A null text hides the description and moves the bottom spacing onto the view from
        // glifLayout.v(), whose top margin is kept.
        if (charSequence == null) {
            descriptionMixin.setVisibility(View.GONE);
            TextView v = glifLayout.v();
            v.getClass();
            applyMargins(v, null, i);
            return;
        }
        // With text present, highlight color 0 makes text selection highlighting transparent. The
        // view from v() gets a 16 dp bottom margin, and the description view gets a zero top
        // margin plus the chosen bottom spacing.
        descriptionMixin.setText(charSequence);
        descriptionMixin.getTextView().setHighlightColor(0);
        TextView v2 = glifLayout.v();
        v2.getClass();
        applyMargins(v2, null, 16);
        TextView v3 = descriptionMixin.getTextView();
        v3.getClass();
        applyMargins(v3, 0, i);
    }

    public static int classifyResult(Object obj) {
        java.util.Objects.checkIndex(0, 4);
        // null gives -1, ReadyResult 0, PendingResult 1, FailedResult 2, and any other object -2.
        if (obj == null) {
            return -1;
        }
        if (obj instanceof ReadyResult) {
            return 0;
        }
        return obj instanceof PendingResult ? 1 : obj instanceof FailedResult ? 2 : -2;
    }

    public static SystemAppApiProtoDataConfig systemSettingsDescriptor() {
        // Proto-data descriptors share one constructor layout. It takes, in order: item type,
        // resource type, the type reference of the data message, a counter and three mappers. Then
        // come a default data message stamped with a schema version, two more mappers, and an
        // optional transform that is null everywhere except homescreenLayoutDescriptor. Within
        // each mapper class no integer argument is used twice across the descriptors in this
        // class.
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_ACCESSIBILITY_SETTINGS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS;
        AccessibilitySettingsData defaultInstance = AccessibilitySettingsData.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(AccessibilitySettingsData.class);
        typeRef.getClass();
        RecordFieldMapper recordFieldMapper = new RecordFieldMapper(18);
        RecordFieldMapper recordFieldMapper2 = new RecordFieldMapper(19);
        RecordFieldMapper recordFieldMapper3 = new RecordFieldMapper(20);
        ContactTypeMapper contactTypeMapper = new ContactTypeMapper(1);
        MessageBuilder p = AccessibilitySettingsData.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        // This descriptor stamps its default message with SchemaVersions.BASE. Most other
        // proto-data descriptors here use EXTENDED; homescreenLayoutDescriptor also uses BASE.
        ProtoHelpers.setAccessibilitySchema(SchemaVersions.BASE, p);
        AccessibilitySettingsData data = ProtoHelpers.buildAccessibility(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, recordFieldMapper, recordFieldMapper2, recordFieldMapper3, contactTypeMapper, data, new ContactTypeMapper(0), new ContactTypeMapper(2), null);
    }

    public static SystemAppApiProtoDataConfig accountsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_ACCOUNTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_ACCOUNTS;
        ListRecord defaultInstance = ListRecord.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(ListRecord.class);
        typeRef.getClass();
        // The counter slot holds a shared singleton here, where the settings descriptor put a
        // RecordFieldMapper instance.
        AccountsCounter accountsCounter = AccountsCounter.accountsCounter;
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(3);
        ProtoFieldGetter protoFieldGetter2 = new ProtoFieldGetter(4);
        ProtoFieldGetter protoFieldGetter3 = new ProtoFieldGetter(5);
        MessageBuilder p = ListRecord.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoHelpers.setAccountsSchema(SchemaVersions.EXTENDED, p);
        ListRecord data = ProtoHelpers.buildAccounts(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, accountsCounter, protoFieldGetter, protoFieldGetter2, protoFieldGetter3, data, new ProtoFieldGetter(6), new ProtoFieldGetter(7), null);
    }

    public static SystemAppApiProtoDataConfig alarmsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_ALARMS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_ALARMS;
        TypedListRecord defaultInstance = TypedListRecord.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(TypedListRecord.class);
        typeRef.getClass();
        AlarmsCounter alarmsCounter = AlarmsCounter.alarmsCounter;
        DebugStringMapper debugStringMapper = new DebugStringMapper(18);
        DebugStringMapper debugStringMapper2 = new DebugStringMapper(19);
        DebugStringMapper debugStringMapper3 = new DebugStringMapper(20);
        MessageBuilder p = TypedListRecord.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ViewHolder.setAlarmsSchema(SchemaVersions.EXTENDED, p);
        TypedListRecord data = ViewHolder.buildAlarms(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, alarmsCounter, debugStringMapper, debugStringMapper2, debugStringMapper3, data, new ProtoFieldExtractor(1), new ProtoFieldExtractor(0), null);
    }

    public static SystemAppApiProtoDataConfig appsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_APPS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_APPS;
        FieldRecord defaultInstance = FieldRecord.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(FieldRecord.class);
        typeRef.getClass();
        AppsCounter appsCounter = AppsCounter.appsCounter;
        RecordFieldMapper recordFieldMapper = new RecordFieldMapper(0);
        RecordFieldMapper recordFieldMapper2 = new RecordFieldMapper(3);
        RecordFieldMapper recordFieldMapper3 = new RecordFieldMapper(4);
        MessageBuilder p = FieldRecord.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ViewHolder.setAppsSchema(SchemaVersions.EXTENDED, p);
        FieldRecord data = ViewHolder.buildApps(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, appsCounter, recordFieldMapper, recordFieldMapper2, recordFieldMapper3, data, new RecordFieldMapper(5), new RecordFieldMapper(6), null);
    }

    public static SystemAppApiProtoDataConfig calendarsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_CALENDARS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_CALENDARS;
        ItemRecord2 defaultInstance = ItemRecord2.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(ItemRecord2.class);
        typeRef.getClass();
        CalendarsCounter calendarsCounter = CalendarsCounter.calendarsCounter;
        ProtoFieldExtractor protoFieldExtractor = new ProtoFieldExtractor(16);
        ProtoFieldExtractor protoFieldExtractor2 = new ProtoFieldExtractor(17);
        ProtoFieldExtractor protoFieldExtractor3 = new ProtoFieldExtractor(18);
        MessageBuilder p = ItemRecord2.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ViewHolder.setCalendarsSchema(SchemaVersions.EXTENDED, p);
        ItemRecord2 data = ViewHolder.buildCalendars(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, calendarsCounter, protoFieldExtractor, protoFieldExtractor2, protoFieldExtractor3, data, new ProtoFieldExtractor(19), new ProtoFieldExtractor(20), null);
    }

    public static SystemAppApiFileDataConfig calendarAttachmentsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_CALENDARS_ATTACHMENTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS;
        DetailRecord defaultInstance = DetailRecord.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(DetailRecord.class);
        typeRef.getClass();
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(17);
        MessageBuilder p = DetailRecord.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ViewHolder.setCalendarAttachmentsSchema(SchemaVersions.BASE, p);
        DetailRecord data = ViewHolder.buildCalendarAttachments(p);
        // File descriptors also carry the packed-type name of their metadata message, a mapper and
        // the default data message. They end either with a mapper, an optional clearer and a plain
        // integer, or with an encoder, a mapper, a loader and a clearer.
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.CalendarAttachment", protoFieldGetter, data, new ProtoFieldGetter(18), new ProtoFieldClearer(4), 320);
    }

    public static SystemAppApiProtoDataConfig calendarEventsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_CALENDARS_EVENTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS;
        CalendarEventList defaultInstance = CalendarEventList.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(CalendarEventList.class);
        typeRef.getClass();
        EventsCounter eventsCounter = EventsCounter.eventsCounter;
        ContactFieldExtractor contactFieldExtractor = new ContactFieldExtractor(14);
        ContactFieldExtractor contactFieldExtractor2 = new ContactFieldExtractor(16);
        ContactFieldExtractor contactFieldExtractor3 = new ContactFieldExtractor(17);
        MessageBuilder p = CalendarEventList.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ViewHolder.setCalendarEventsSchema(SchemaVersions.EXTENDED, p);
        CalendarEventList data = ViewHolder.buildCalendarEvents(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, eventsCounter, contactFieldExtractor, contactFieldExtractor2, contactFieldExtractor3, data, new ContactFieldExtractor(18), new ContactFieldExtractor(19), null);
    }

    public static SystemAppApiProtoDataConfig callLogsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_CALL_LOGS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_CALL_LOGS;
        CallLogList defaultInstance = CallLogList.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(CallLogList.class);
        typeRef.getClass();
        CallLogCounter callLogCounter = CallLogCounter.callLogCounter;
        ProtoFieldExtractor protoFieldExtractor = new ProtoFieldExtractor(10);
        ProtoFieldExtractor protoFieldExtractor2 = new ProtoFieldExtractor(12);
        ProtoFieldExtractor protoFieldExtractor3 = new ProtoFieldExtractor(13);
        MessageBuilder p = CallLogList.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoHelpers.setCallLogsSchema(SchemaVersions.EXTENDED, p);
        CallLogList data = ProtoHelpers.buildCallLogs(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, callLogCounter, protoFieldExtractor, protoFieldExtractor2, protoFieldExtractor3, data, new ProtoFieldExtractor(14), new ProtoFieldExtractor(15), null);
    }

    public static SystemAppApiProtoDataConfig contactsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_CONTACTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_CONTACTS;
        ItemGroup2 defaultInstance = ItemGroup2.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(ItemGroup2.class);
        typeRef.getClass();
        ContactsCounter contactsCounter = ContactsCounter.contactsCounter;
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(19);
        ContactFieldExtractor contactFieldExtractor = new ContactFieldExtractor(1);
        ContactFieldExtractor contactFieldExtractor2 = new ContactFieldExtractor(0);
        MessageBuilder p = ItemGroup2.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoHelpers.setContactsSchema(SchemaVersions.EXTENDED, p);
        ItemGroup2 data = ProtoHelpers.buildContacts(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, contactsCounter, protoFieldGetter, contactFieldExtractor, contactFieldExtractor2, data, new ContactFieldExtractor(2), new ContactFieldExtractor(3), null);
    }

    public static SystemAppApiFileDataConfig contactPhotosDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_CONTACTS_PHOTOS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS;
        BackupRecord defaultInstance = BackupRecord.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(BackupRecord.class);
        typeRef.getClass();
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(13);
        MessageBuilder p = BackupRecord.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        FlowFactories.setContactPhotosSchema(SchemaVersions.BASE, p);
        BackupRecord data = FlowFactories.buildContactPhotos(p);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.ContactPhotoMetadata", protoFieldGetter, data, new ProtoFieldGetter(14), new ProtoFieldClearer(2), 320);
    }

    public static SystemAppApiFileDataConfig filesDescriptor(boolean z) {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_FILES_AND_FOLDERS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS;
        Metadata2 defaultInstance = Metadata2.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Metadata2.class);
        typeRef.getClass();
        ContactFieldExtractor contactFieldExtractor = new ContactFieldExtractor(6);
        MessageBuilder p = Metadata2.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setFilesSchema(SchemaVersions.BASE, p);
        Metadata2 data = ProtoSetters.buildFiles(p);
        // z reaches only the ProtoFileRefBuilder; every other part of the descriptor is the same
        // for both values.
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.FileMetadata", contactFieldExtractor, data, new ProtoBuilderFunction(0), new ContactFieldExtractor(8), new ProtoFileRefBuilder(z, 0), new ProtoFieldClearer(6));
    }

    public static SystemAppApiProtoDataConfig homescreenLayoutDescriptor(kotlin.jvm.functions.Function1 layoutTransform) {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_HOMESCREEN_LAYOUT;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT;
        Album defaultInstance = Album.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Album.class);
        typeRef.getClass();
        ProtoFieldExtractor protoFieldExtractor = new ProtoFieldExtractor(4);
        ProtoFieldExtractor protoFieldExtractor2 = new ProtoFieldExtractor(5);
        ProtoFieldExtractor protoFieldExtractor3 = new ProtoFieldExtractor(6);
        ProtoFieldExtractor protoFieldExtractor4 = new ProtoFieldExtractor(7);
        MessageBuilder p = Album.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setHomescreenSchema(SchemaVersions.BASE, p);
        Album data = ProtoSetters.buildHomescreen(p);
        // layoutTransform fills the last slot, which every other proto-data descriptor leaves
        // null. The counter slot here holds a ProtoFieldExtractor instead of a counter singleton.
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, protoFieldExtractor, protoFieldExtractor2, protoFieldExtractor3, protoFieldExtractor4, data, new ProtoFieldExtractor(8), new ProtoFieldExtractor(9), layoutTransform);
    }

    public static SystemAppApiProtoDataConfig messagesDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_MESSAGES;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_MESSAGES;
        Reaction defaultInstance = Reaction.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Reaction.class);
        typeRef.getClass();
        MessageCounter messageCounter = MessageCounter.messageCounter;
        ContactFieldExtractor contactFieldExtractor = new ContactFieldExtractor(9);
        ContactFieldExtractor contactFieldExtractor2 = new ContactFieldExtractor(10);
        ContactFieldExtractor contactFieldExtractor3 = new ContactFieldExtractor(11);
        MessageBuilder p = Reaction.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setMessagesSchema(SchemaVersions.EXTENDED, p);
        Reaction data = ProtoSetters.buildMessages(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, messageCounter, contactFieldExtractor, contactFieldExtractor2, contactFieldExtractor3, data, new ContactFieldExtractor(12), new ContactFieldExtractor(13), null);
    }

    public static SystemAppApiFileDataConfig messageAttachmentsDescriptor(boolean z) {
        DebugStringMapper debugStringMapper = new DebugStringMapper(16);
        ImageLoaderFunction emptyLoader = null;
        AppMediaCallbacks encoderCallbacks;
        AppMediaCallbacks loaderCallbacks;
        // With z false, both the encoder and the loader are null; with z true, they wrap
        // AppMediaCallbacks variants 5 and 6.
        if (z) {
            encoderCallbacks = new AppMediaCallbacks(5);
            loaderCallbacks = new AppMediaCallbacks(6);
        } else {
            encoderCallbacks = null;
            loaderCallbacks = null;
        }
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_MESSAGES_ATTACHMENTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS;
        Stream2 defaultInstance = Stream2.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Stream2.class);
        typeRef.getClass();
        MessageBuilder p = Stream2.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setMessageAttachmentsSchema(SchemaVersions.BASE, p);
        Stream2 data = ProtoSetters.buildMessageAttachments(p);
        ImageEncoderFunction imageEncoderFunction = encoderCallbacks != null ? new ImageEncoderFunction(encoderCallbacks, 1) : null;
        DebugStringMapper debugStringMapper2 = new DebugStringMapper(17);
        ImageLoaderFunction imageLoaderFunction = loaderCallbacks != null ? new ImageLoaderFunction(loaderCallbacks, 1) : emptyLoader;
        ProtoFieldClearer protoFieldClearer = new ProtoFieldClearer(1);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.MessageAttachmentMetadata", debugStringMapper, data, imageEncoderFunction, debugStringMapper2, imageLoaderFunction, protoFieldClearer);
    }

    public static SystemAppApiProtoDataConfig conversationsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_MESSAGES_CONVERSATIONS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_MESSAGES_CONVERSATIONS;
        Review defaultInstance = Review.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Review.class);
        typeRef.getClass();
        ConversationCounter conversationCounter = ConversationCounter.conversationCounter;
        RecordFieldMapper recordFieldMapper = new RecordFieldMapper(7);
        RecordFieldMapper recordFieldMapper2 = new RecordFieldMapper(8);
        RecordFieldMapper recordFieldMapper3 = new RecordFieldMapper(9);
        MessageBuilder p = Review.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setConversationsSchema(SchemaVersions.EXTENDED, p);
        Review data = ProtoSetters.buildConversations(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, conversationCounter, recordFieldMapper, recordFieldMapper2, recordFieldMapper3, data, new RecordFieldMapper(10), new RecordFieldMapper(11), null);
    }

    public static SystemAppApiProtoDataConfig participantsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_MESSAGES_PARTICIPANTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_MESSAGES_PARTICIPANTS;
        Comment defaultInstance = Comment.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Comment.class);
        typeRef.getClass();
        ParticipantCountExtractor participantCountExtractor = ParticipantCountExtractor.instance;
        DebugStringMapper debugStringMapper = new DebugStringMapper(15);
        ProtoFieldExtractor protoFieldExtractor = new ProtoFieldExtractor(11);
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(0);
        MessageBuilder p = Comment.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setParticipantsSchema(SchemaVersions.EXTENDED, p);
        Comment data = ProtoSetters.buildParticipants(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, participantCountExtractor, debugStringMapper, protoFieldExtractor, protoFieldGetter, data, new ProtoFieldGetter(12), new ProtoFieldGetter(20), null);
    }

    public static SystemAppApiProtoDataConfig musicPlaylistsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_MUSIC_PLAYLISTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS;
        ResourceBundle defaultInstance = ResourceBundle.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(ResourceBundle.class);
        typeRef.getClass();
        PlaylistsCountExtractor playlistsCountExtractor = PlaylistsCountExtractor.instance;
        ContactFieldExtractor contactFieldExtractor = new ContactFieldExtractor(7);
        ContactFieldExtractor contactFieldExtractor2 = new ContactFieldExtractor(15);
        RecordFieldMapper recordFieldMapper = new RecordFieldMapper(2);
        MessageBuilder p = ResourceBundle.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setPlaylistsSchema(SchemaVersions.EXTENDED, p);
        ResourceBundle data = ProtoSetters.buildPlaylists(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, playlistsCountExtractor, contactFieldExtractor, contactFieldExtractor2, recordFieldMapper, data, new RecordFieldMapper(13), new ContactTypeMapper(3), null);
    }

    public static SystemAppApiFileDataConfig musicTracksDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_MUSIC_TRACKS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_MUSIC_TRACKS;
        BackupRecord2 defaultInstance = BackupRecord2.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(BackupRecord2.class);
        typeRef.getClass();
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(15);
        MessageBuilder p = BackupRecord2.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        MediaFileUtils.setTracksSchema(SchemaVersions.BASE, p);
        BackupRecord2 data = MediaFileUtils.buildTracks(p);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.MusicTrack", protoFieldGetter, data, new ProtoFieldGetter(16), new ProtoFieldClearer(3), 320);
    }

    public static SystemAppApiFileDataConfig notesDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_NOTES;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_NOTES;
        Attachment3 defaultInstance = Attachment3.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Attachment3.class);
        typeRef.getClass();
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(8);
        MessageBuilder p = Attachment3.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        MediaFileUtils.setNotesSchema(SchemaVersions.BASE, p);
        Attachment3 data = MediaFileUtils.buildNotes(p);
        // Notes, note attachments and wallet cards pass null in the clearer position and 832
        // instead of 320 as the final argument.
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.Note", protoFieldGetter, data, new ProtoFieldGetter(9), null, 832);
    }

    public static SystemAppApiFileDataConfig noteAttachmentsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_NOTES_ATTACHMENTS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_NOTES_ATTACHMENTS;
        Folder defaultInstance = Folder.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(Folder.class);
        typeRef.getClass();
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(10);
        MessageBuilder p = Folder.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        MediaFileUtils.setNoteAttachmentsSchema(SchemaVersions.BASE, p);
        Folder data = MediaFileUtils.buildNoteAttachments(p);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.NoteAttachment", protoFieldGetter, data, new ProtoFieldGetter(11), null, 832);
    }

    public static SystemAppApiProtoDataConfig passwordsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_PASSWORDS_AND_PASSKEYS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS;
        EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(EntryList.class);
        typeRef.getClass();
        PayloadJsonCxfCountExtractor payloadJsonCxfCountExtractor = PayloadJsonCxfCountExtractor.instance;
        RecordFieldMapper recordFieldMapper = new RecordFieldMapper(12);
        RecordFieldMapper recordFieldMapper2 = new RecordFieldMapper(14);
        RecordFieldMapper recordFieldMapper3 = new RecordFieldMapper(15);
        MessageBuilder p = EntryList.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        FlowFactories.setPasswordsSchema(SchemaVersions.EXTENDED, p);
        EntryList data = FlowFactories.buildPasswords(p);
        return new SystemAppApiProtoDataConfig(itemType, resourceType, typeRef, payloadJsonCxfCountExtractor, recordFieldMapper, recordFieldMapper2, recordFieldMapper3, data, new RecordFieldMapper(16), new RecordFieldMapper(17), null);
    }

    public static SystemAppApiFileDataConfig photosDescriptor(boolean z) {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_PHOTOS_AND_VIDEOS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS;
        MediaItem2 defaultInstance = MediaItem2.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(MediaItem2.class);
        typeRef.getClass();
        ContactFieldExtractor contactFieldExtractor = new ContactFieldExtractor(4);
        MessageBuilder p = MediaItem2.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoSetters.setPhotosSchema(SchemaVersions.BASE, p);
        MediaItem2 data = ProtoSetters.buildPhotos(p);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.MediaAsset", contactFieldExtractor, data, new ProtoBuilderFunction(1), new ContactFieldExtractor(5), new ProtoFileRefBuilder(z, 1), new ProtoFieldClearer(5));
    }

    public static SystemAppApiFileDataConfig recordingsDescriptor(boolean z) {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_RECORDINGS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_RECORDINGS;
        CalendarEvent2 defaultInstance = CalendarEvent2.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(CalendarEvent2.class);
        typeRef.getClass();
        ContactFieldExtractor contactFieldExtractor = new ContactFieldExtractor(20);
        MessageBuilder p = CalendarEvent2.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        MediaFileUtils.setRecordingsSchema(SchemaVersions.BASE, p);
        CalendarEvent2 data = MediaFileUtils.buildRecordings(p);
        ImageLoaderFunction emptyLoader = null;
        AppMediaCallbacks encoderCallbacks;
        // The same z pattern as messageAttachmentsDescriptor: z false gives a null encoder and
        // loader, and z true wraps AppMediaCallbacks 7 and 8.
        if (z) {
            encoderCallbacks = new AppMediaCallbacks(7);
        } else {
            encoderCallbacks = null;
        }
        ImageEncoderFunction imageEncoderFunction = encoderCallbacks != null ? new ImageEncoderFunction(encoderCallbacks, 1) : null;
        RecordFieldMapper recordFieldMapper = new RecordFieldMapper(1);
        AppMediaCallbacks loaderCallbacks;
        if (z) {
            loaderCallbacks = new AppMediaCallbacks(8);
        } else {
            loaderCallbacks = null;
        }
        ImageLoaderFunction imageLoaderFunction = loaderCallbacks != null ? new ImageLoaderFunction(loaderCallbacks, 1) : emptyLoader;
        ProtoFieldClearer protoFieldClearer = new ProtoFieldClearer(7);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.RecordingMetadata", contactFieldExtractor, data, imageEncoderFunction, recordFieldMapper, imageLoaderFunction, protoFieldClearer);
    }

    public static SystemAppApiFileDataConfig walletCardsDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_WALLET_CARDS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_WALLET_CARDS;
        CaptionSettings defaultInstance = CaptionSettings.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(CaptionSettings.class);
        typeRef.getClass();
        ProtoFieldGetter protoFieldGetter = new ProtoFieldGetter(1);
        MessageBuilder p = CaptionSettings.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        ProtoHelpers.setWalletCardsSchema(SchemaVersions.BASE, p);
        CaptionSettings data = ProtoHelpers.buildWalletCards(p);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.CardManifestEntry", protoFieldGetter, data, new ProtoFieldGetter(2), null, 832);
    }

    public static SystemAppApiFileDataConfig wallpapersDescriptor() {
        SystemAppItemType itemType = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_WALLPAPERS;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_WALLPAPERS;
        WallpaperAssetData defaultInstance = WallpaperAssetData.DEFAULT_INSTANCE;
        MessageTypeRef typeRef = ProtoMessage.typeRefOf(WallpaperAssetData.class);
        typeRef.getClass();
        ProtoFieldExtractor protoFieldExtractor = new ProtoFieldExtractor(2);
        MessageBuilder p = WallpaperAssetData.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        MediaFileUtils.setWallpapersSchema(SchemaVersions.BASE, p);
        WallpaperAssetData data = MediaFileUtils.buildWallpapers(p);
        return new SystemAppApiFileDataConfig(itemType, resourceType, typeRef, "type.googleapis.com/os_migration_data_types.v1.WallpaperAsset", protoFieldExtractor, data, new ProtoFieldExtractor(3), new ProtoFieldClearer(0), 320);
    }

    public static EntityBinding stateStoreBinding() {
        return EntityBinding.forType(StateStoreEntry.class).build();
    }

    public static int getLoggingStateCount(MessageBuilder messageBuilder) {
        // Reads the current message without ensureMutable, as every read-only helper in this class
        // does.
        return ((DeferredLoggingState) messageBuilder.message).count;
    }

    public static DeferredLoggingState buildLoggingState(MessageBuilder messageBuilder) {
        qpt p = (qpt) messageBuilder.build();
        p.getClass();
        return (DeferredLoggingState) p;
    }

    public static ListView loggingStateEntries(MessageBuilder messageBuilder) {
        return new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((DeferredLoggingState) messageBuilder.message).entries)));
    }

    public static void setLoggingStateCount(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        DeferredLoggingState deferredLoggingState = (DeferredLoggingState) messageBuilder.message;
        DeferredLoggingState deferredLoggingState2 = DeferredLoggingState.DEFAULT_INSTANCE;
        // DeferredLoggingState presence bits are 2 for count, 4 for hasMore and 16 for stats;
        // setFlag writes remaining without any bit.
        deferredLoggingState.bitField |= 2;
        deferredLoggingState.count = i;
    }

    public static void setLoggingStateHasMore(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        DeferredLoggingState deferredLoggingState = (DeferredLoggingState) messageBuilder.message;
        DeferredLoggingState deferredLoggingState2 = DeferredLoggingState.DEFAULT_INSTANCE;
        deferredLoggingState.bitField |= 4;
        deferredLoggingState.hasMore = z;
    }

    /**
     * Sets DeferredLoggingState.remaining: true once a partial state has been handed on, false
     * again when new counts are merged into it.
     */
    public static void setFlag(boolean z, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ((DeferredLoggingState) messageBuilder.message).remaining = z;
    }

    public static void setLoggingStateStats(ImportStats loggingStats, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        DeferredLoggingState deferredLoggingState = (DeferredLoggingState) messageBuilder.message;
        DeferredLoggingState deferredLoggingState2 = DeferredLoggingState.DEFAULT_INSTANCE;
        deferredLoggingState.stats = loggingStats;
        deferredLoggingState.bitField |= 16;
    }

    public static EntityBinding eventStoreBinding() {
        return EntityBinding.forType(EventStoreEntry.class).build();
    }

    public static ImportFailureReason classifyFailure(Throwable th) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        // A sequence seeded with th is filtered through a predicate that shares linkedHashSet and
        // is collected into list; each search below walks that list.
        ValueSequence causes = SequenceHelpers.generate(th, new DebugStringMapper(14));
        AppListsCallbacks appListsCallbacks = new AppListsCallbacks(linkedHashSet, 19);
        FilteringSequence filteringSequence = new FilteringSequence(causes, appListsCallbacks, 0);
        List list = SequenceHelpers.toList(new WrappedSequence(filteringSequence, 0));
        for (Object cause : list) {
            // A socket timeout anywhere in the list wins over every other classification, even
            // when an HTTP response error is also present.
            if (cause instanceof SocketTimeoutException) {
                return ImportFailureReason.SOCKET_TIMEOUT;
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (Object cause : list) {
            if (cause instanceof GoogleJsonResponseException) {
                arrayList2.add(cause);
            }
        }
        // Only the first response exception in list order is classified.
        GoogleJsonResponseException responseException = (GoogleJsonResponseException) CollectionUtils2.firstOrNull(arrayList2);
        if (responseException != null) {
            // 401 gives UNAUTHORIZED. 403 gives QUOTA_EXCEEDED when any listed error reason is
            // "storageQuotaExceeded", and RATE_LIMIT otherwise. 408 counts as SOCKET_TIMEOUT and
            // 429 as RATE_LIMIT. Other 4xx codes give CLIENT_ERROR, 5xx codes give SERVER_ERROR,
            // and anything else, such as 302, gives GENERIC_EXCEPTION.
            int i = responseException.getStatusCode();
            if (i == 401) {
                return ImportFailureReason.UNAUTHORIZED;
            }
            if (i == 403) {
                GoogleJsonError details = responseException.getDetails();
                // A 403 without a details body or an error list skips the reason scan and falls
                // through to RATE_LIMIT.
                List<GoogleJsonError.ErrorInfo> errors = details != null ? details.getErrors() : null;
                if (errors != null) {
                    for (GoogleJsonError.ErrorInfo error : errors) {
                        if (StringUtils2.areEqual(error.getReason(), "storageQuotaExceeded")) {
                            return ImportFailureReason.QUOTA_EXCEEDED;
                        }
                    }
                }
                return ImportFailureReason.RATE_LIMIT;
            }
            return i == 408 ? ImportFailureReason.SOCKET_TIMEOUT
                    : i == 429 ? ImportFailureReason.RATE_LIMIT
                    : i >= 400 && i < 500 ? ImportFailureReason.CLIENT_ERROR
                    : i >= 500 && i < 600 ? ImportFailureReason.SERVER_ERROR : ImportFailureReason.GENERIC_EXCEPTION;
        }
        // Checked after the response case. GoogleJsonResponseException is itself an IOException,
        // so testing for IOException first would bypass the status mapping above.
        for (Object cause : list) {
            if (cause instanceof IOException) {
                return ImportFailureReason.IO_EXCEPTION;
            }
        }
        return ImportFailureReason.GENERIC_EXCEPTION;
    }

    public static PlaceholderProto buildPlaceholderProto(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (PlaceholderProto) p;
    }

    public static void setSummaryItem(SummaryMessage summaryMessage, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreSummary restoreSummary = (RestoreSummary) messageBuilder.message;
        ListElementConverter converter = RestoreSummary.schemaExtension;
        // installItem carries presence bit 4; getSummaryItemOrDefault reads it back and gives the
        // default instance when it is unset.
        restoreSummary.installItem = summaryMessage;
        restoreSummary.bitField |= 4;
    }

    public static RestoreDetails buildRestoreDetails(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (RestoreDetails) p;
    }

    public static void setRestoreDetailsPayload(RestoreStatusListMessage restoreStatusListMessage, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreDetails restoreDetails = (RestoreDetails) messageBuilder.message;
        RestoreDetails restoreDetails2 = RestoreDetails.DEFAULT_INSTANCE;
        restoreDetails.details = restoreStatusListMessage;
        // flags is assigned 5 instead of being OR-ed, so it replaces whatever value flags held
        // before.
        restoreDetails.flags = 5;
    }

    public static void setRestoreDetailsKind(ResultCode detailsKind, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreDetails restoreDetails = (RestoreDetails) messageBuilder.message;
        RestoreDetails restoreDetails2 = RestoreDetails.DEFAULT_INSTANCE;
        // resultCode, like the three counts below it, is written as a plain field with no presence
        // bit.
        restoreDetails.resultCode = detailsKind.getNumber();
    }

    public static void setRestoreDetailsPrimaryCount(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreDetails restoreDetails = (RestoreDetails) messageBuilder.message;
        RestoreDetails restoreDetails2 = RestoreDetails.DEFAULT_INSTANCE;
        restoreDetails.folderCount = i;
    }

    public static void setRestoreDetailsSecondaryCount(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreDetails restoreDetails = (RestoreDetails) messageBuilder.message;
        RestoreDetails restoreDetails2 = RestoreDetails.DEFAULT_INSTANCE;
        restoreDetails.skippedCount = i;
    }

    public static void setRestoreDetailsTertiaryCount(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreDetails restoreDetails = (RestoreDetails) messageBuilder.message;
        RestoreDetails restoreDetails2 = RestoreDetails.DEFAULT_INSTANCE;
        restoreDetails.failedCount = i;
    }

    public static ProgressMessage buildProgress(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (ProgressMessage) p;
    }

    public static void setProgressFlowType(FlowType flowType, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ProgressMessage progressMessage = (ProgressMessage) messageBuilder.message;
        ProgressMessage progressMessage2 = ProgressMessage.DEFAULT_INSTANCE;
        // The progress setters store the flow type's number, the count and the timestamp as plain
        // fields with no presence bits.
        progressMessage.flowType = flowType.getNumber();
    }

    public static void setProgressCount(int i, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ProgressMessage progressMessage = (ProgressMessage) messageBuilder.message;
        ProgressMessage progressMessage2 = ProgressMessage.DEFAULT_INSTANCE;
        progressMessage.count = i;
    }

    public static void setProgressTimestamp(long j, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ProgressMessage progressMessage = (ProgressMessage) messageBuilder.message;
        ProgressMessage progressMessage2 = ProgressMessage.DEFAULT_INSTANCE;
        progressMessage.timestamp = j;
    }

    /** A read-only view of the summary's details map (restore details by data type number). */
    public static java.util.Map getDetailsMap(MessageBuilder messageBuilder) {
        // The wrapper reads through to the map object the message holds right now; it does not
        // copy that map.
        return java.util.Collections.unmodifiableMap(((RestoreSummary) messageBuilder.message).mode);
    }

    public static SummaryMessage buildSummary(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (SummaryMessage) p;
    }

    public static void setSummaryName(String str, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SummaryMessage summaryMessage = (SummaryMessage) messageBuilder.message;
        SummaryMessage summaryMessage2 = SummaryMessage.DEFAULT_INSTANCE;
        summaryMessage.name = str;
    }

    public static void setSummaryLabel(String str, MessageBuilder messageBuilder) {
        // label is null-checked before the builder is touched; setSummaryName does not check its
        // argument.
        str.getClass();
        messageBuilder.ensureMutable();
        SummaryMessage summaryMessage = (SummaryMessage) messageBuilder.message;
        SummaryMessage summaryMessage2 = SummaryMessage.DEFAULT_INSTANCE;
        summaryMessage.label = str;
    }

    public static void setSummaryKind(SummaryKind summaryKind, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SummaryMessage summaryMessage = (SummaryMessage) messageBuilder.message;
        SummaryMessage summaryMessage2 = SummaryMessage.DEFAULT_INSTANCE;
        // Stores summaryKind's number; like name and label, this has no presence bit.
        summaryMessage.kind = summaryKind.getNumber();
    }

    public static RestoreStatusListMessage buildRestoreStatusList(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (RestoreStatusListMessage) p;
    }

    public static void addPrimaryItems(Iterable iterable, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreStatusListMessage restoreStatusListMessage = (RestoreStatusListMessage) messageBuilder.message;
        RestoreStatusListMessage restoreStatusListMessage2 = RestoreStatusListMessage.DEFAULT_INSTANCE;
        // After copy-on-write of primaryItems, the iterable is appended in order;
        // addSecondaryItems does the same for secondaryItems.
        ProtoList protoList = restoreStatusListMessage.primaryItems;
        if (!protoList.isModifiable()) {
            restoreStatusListMessage.primaryItems = ProtoMessage.mutableCopy(protoList);
        }
        ListAppender.addAll(iterable, restoreStatusListMessage.primaryItems);
    }

    public static void addSecondaryItems(Iterable iterable, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreStatusListMessage restoreStatusListMessage = (RestoreStatusListMessage) messageBuilder.message;
        RestoreStatusListMessage restoreStatusListMessage2 = RestoreStatusListMessage.DEFAULT_INSTANCE;
        ProtoList protoList = restoreStatusListMessage.secondaryItems;
        if (!protoList.isModifiable()) {
            restoreStatusListMessage.secondaryItems = ProtoMessage.mutableCopy(protoList);
        }
        ListAppender.addAll(iterable, restoreStatusListMessage.secondaryItems);
    }

    public static void viewPrimaryItems(MessageBuilder messageBuilder) {
        new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((RestoreStatusListMessage) messageBuilder.message).primaryItems)));
    }

    public static void viewSecondaryItems(MessageBuilder messageBuilder) {
        new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((RestoreStatusListMessage) messageBuilder.message).secondaryItems)));
    }

    public static ResultInfoMessage buildResultInfo(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (ResultInfoMessage) p;
    }

    // Raw numbers are style resource ids.
    public static int getThemeResource(int i) {
        // Depends on i only through isOsMigrationEnabled.
        return isOsMigrationEnabled(i) ? 2132017886 : 2132017890;
    }

    public static boolean isOsMigrationEnabled(int i) {
        RestoreAnytimeHolder restoreAnytimeHolder = RestoreAnytimeHolder.instance;
        // There are three outcomes. If the OS-migration flag is on and RestoreSetupUtils allows
        // it, the answer is the osmigration system property, whatever i is. Otherwise, if the
        // restore-anytime flag is on and i is neither DEFERRED's nor RESTORE_ANYTIME's number, the
        // answer is the restore-anytime property. In every other case it is false; for example,
        // with only restore-anytime on and i equal to DEFERRED's number, the result is false.
        return restoreAnytimeHolder.featureFlags().isOsMigrationOn() && RestoreSetupUtils.isOsMigrationAllowed() ? SystemProperties2.getBoolean("setupwizard.feature.osmigration")
                : restoreAnytimeHolder.featureFlags().isRestoreAnytimeOn() && i != RestoreMode3.DEFERRED.number && i != RestoreMode3.RESTORE_ANYTIME.number
                ? SystemProperties2.getBoolean("setupwizard.feature.enable_restore_anytime") : false;
    }

    public static SetupOptionsMessage buildSetupOptions(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (SetupOptionsMessage) p;
    }

    public static SuggestedRestoreTypes buildStartRestoreRequest(MessageBuilder messageBuilder) {
        qpt p = (qpt) messageBuilder.build();
        p.getClass();
        return (SuggestedRestoreTypes) p;
    }

    public static void setStartRestoreCaller(String str, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        SuggestedRestoreTypes suggestedRestoreTypes = (SuggestedRestoreTypes) messageBuilder.message;
        ListElementConverter converter = SuggestedRestoreTypes.restoreTypeConverter;
        suggestedRestoreTypes.callerPackage = str;
    }

    public static boolean isRetryableError(ImportFailureReason importFailureReason) {
        // Decided by ordinal, so the order of the ImportFailureReason constants matters. Ordinals
        // 1, 2, 4, 5, 6 and 8 are retryable, and 0, 3 and 7 are not. Any further constant throws
        // UnexpectedBranchException until it is added here.
        switch (importFailureReason.ordinal()) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
                return true;
            case 0:
            case 3:
            case 7:
                return false;
            default:
                throw new UnexpectedBranchException();
        }
    }

    public static ImportFailureReason errorFromCode(int i) {
        // Codes 3 to 11 map to one reason each, and any other code returns null, so callers must
        // handle null for unknown codes.
        switch (i) {
            case 3:
                return ImportFailureReason.STAGED_FILE_MISSING;
            case 4:
                return ImportFailureReason.IO_EXCEPTION;
            case 5:
                return ImportFailureReason.SOCKET_TIMEOUT;
            case 6:
                return ImportFailureReason.QUOTA_EXCEEDED;
            case 7:
                return ImportFailureReason.UNAUTHORIZED;
            case 8:
                return ImportFailureReason.RATE_LIMIT;
            case 9:
                return ImportFailureReason.SERVER_ERROR;
            case 10:
                return ImportFailureReason.GENERIC_EXCEPTION;
            case 11:
                return ImportFailureReason.CLIENT_ERROR;
            default:
                return null;
        }
    }

    public static int errorToCode(ImportFailureReason importFailureReason) {
        // Maps ordinals 0 to 8 onto codes 3 to 11, except that ordinals 7 and 8 go to 11 and 10.
        // errorFromCode reads codes 3 to 11 back. A new reason needs this switch, errorFromCode
        // and isRetryableError extended together.
        switch (importFailureReason.ordinal()) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 6;
            case 4:
                return 7;
            case 5:
                return 8;
            case 6:
                return 9;
            case 7:
                return 11;
            case 8:
                return 10;
            default:
                throw new UnexpectedBranchException();
        }
    }

    public static CalendarEventDetails cursorToCallLog(Cursor cursor) {
        // Each column is read through CursorColumns, and a null result leaves the matching field
        // unset instead of writing a default.
        String e = CursorColumns.getString(cursor, "_id");
        String e2 = CursorColumns.getString(cursor, "number");
        Long d = CursorColumns.getLong(cursor, "date");
        Long d2 = CursorColumns.getLong(cursor, "duration");
        Number c = CursorColumns.getInt(cursor, "type");
        CallType callType = null;
        // The raw type code is looked up in CallTypeMappings.callTypeByCode; a code absent from
        // the map leaves callType null and the field unset.
        if (c != null) {
            int intValue = c.intValue();
            Map callTypeByCode = CallTypeMappings.callTypeByCode;
            callType = (CallType) CallTypeMappings.callTypeByCode.get(intValue);
        }
        Integer c2 = CursorColumns.getInt(cursor, "is_read");
        boolean z = false;
        // is_read counts as read only when it equals 1. A missing column or any other value gives
        // false, and isRead is written with bit 4 in every case.
        if (c2 != null && c2.intValue() == 1) {
            z = true;
        }
        String e3 = CursorColumns.getString(cursor, "countryiso");
        String e4 = CursorColumns.getString(cursor, "subscription_component_name");
        String e5 = CursorColumns.getString(cursor, "subscription_id");
        Integer c3 = CursorColumns.getInt(cursor, "features");
        int features;
        // A missing features column becomes -1 and keeps the default 3; otherwise bit 0 alone
        // decides. So features 5 (binary 101) gives 4 and features 2 gives 3. The chosen value
        // goes through toEnumNumber and is stored with bit 128.
        if (c3 != null) {
            features = c3;
        } else {
            features = -1;
        }
        int i2 = 3;
        if (features != -1 && (features & 1) == 1) {
            i2 = 4;
        }
        MessageBuilder p = CalendarEventDetails.DEFAULT_INSTANCE.newBuilder();
        p.getClass();
        // Presence bits are 1 for id, 2 for callType, 4 for isRead, 8 for date, 16 for duration,
        // 32 for countryIso, 64 for the component name, 128 for features and 512 for the account
        // id.
        if (e != null) {
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails = (CalendarEventDetails) p.message;
            calendarEventDetails.bitField0 |= 1;
            calendarEventDetails.id = e;
        }
        // The phone number becomes the single participant, added after copy-on-write of the
        // participants list.
        if (e2 != null) {
            new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((CalendarEventDetails) p.message).participants)));
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails2 = (CalendarEventDetails) p.message;
            ProtoList protoList = calendarEventDetails2.participants;
            if (!protoList.isModifiable()) {
                calendarEventDetails2.participants = ProtoMessage.mutableCopy(protoList);
            }
            calendarEventDetails2.participants.add(e2);
        }
        if (d2 != null) {
            long longValue = d2;
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails3 = (CalendarEventDetails) p.message;
            calendarEventDetails3.bitField0 |= 16;
            calendarEventDetails3.duration = longValue;
        }
        if (d != null) {
            long longValue2 = d;
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails4 = (CalendarEventDetails) p.message;
            calendarEventDetails4.bitField0 |= 8;
            calendarEventDetails4.date = longValue2;
        }
        if (callType != null) {
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails5 = (CalendarEventDetails) p.message;
            calendarEventDetails5.callType = callType.getNumber();
            calendarEventDetails5.bitField0 |= 2;
        }
        p.ensureMutable();
        CalendarEventDetails calendarEventDetails6 = (CalendarEventDetails) p.message;
        calendarEventDetails6.bitField0 |= 4;
        calendarEventDetails6.isRead = z;
        if (e3 != null) {
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails7 = (CalendarEventDetails) p.message;
            calendarEventDetails7.bitField0 |= 32;
            calendarEventDetails7.countryIso = e3;
        }
        if (e4 != null) {
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails8 = (CalendarEventDetails) p.message;
            calendarEventDetails8.bitField0 |= 64;
            calendarEventDetails8.phoneComponentName = e4;
        }
        if (e5 != null) {
            p.ensureMutable();
            CalendarEventDetails calendarEventDetails9 = (CalendarEventDetails) p.message;
            calendarEventDetails9.bitField0 |= 512;
            calendarEventDetails9.phoneAccountId = e5;
        }
        p.ensureMutable();
        CalendarEventDetails calendarEventDetails10 = (CalendarEventDetails) p.message;
        calendarEventDetails10.features = CollectionUtils2.toEnumNumber(i2);
        calendarEventDetails10.bitField0 |= 128;
        ProtoMessage p2 = (ProtoMessage) p.build();
        p2.getClass();
        return (CalendarEventDetails) p2;
    }

    public static void logCallLogDetails(CalendarEventDetails calendarEventDetails) {
        calendarEventDetails.getClass();
        String str = calendarEventDetails.id;
        ProtoList protoList = calendarEventDetails.participants;
        protoList.getClass();
        // firstOrNull gives null for an empty participant list, and an unknown call type number is
        // rendered as UNRECOGNIZED.
        Object firstParticipant = CollectionUtils2.firstOrNull(protoList);
        long j = calendarEventDetails.date;
        long j2 = calendarEventDetails.duration;
        CallType b = CallType.forNumber(calendarEventDetails.callType);
        CallType callType = b == null ? CallType.UNRECOGNIZED : b;
        boolean z2 = calendarEventDetails.isRead;
        String str2 = calendarEventDetails.countryIso;
        String str3 = calendarEventDetails.phoneComponentName;
        String str4 = calendarEventDetails.phoneAccountId;
        StringUtils2.trimMargin("Id: " + str + ", Participants: " + firstParticipant + ", \n    |Date: " + j + ", Duration: " + j2 + ", Type: " + callType
                + ", \n    |IsRead: " + z2 + ", CountryCode: " + str2 + ", \n    |PhoneComponentName: " + str3
                + ", PhoneAccountId: " + str4);
    }

    /**
     * Maps an API error body plus an HTTP status to an ApiError. A non-zero details.code
     * replaces the status i. The checks run in a fixed order and the first match wins, so a reason
     * beats every later status check. For example, reason quotaExceeded with status 404 gives
     * QuotaExceededError, not NotFoundError, and reason backendError with status 429 gives
     * BackendError. z only unlocks the BadRequestError(true) variant.
     */
    public static ApiError mapApiError(GoogleJsonError details, int i, boolean z) {
        Iterable errors;
        List reasons;
        // Reasons are gathered from the typed error items, skipping null reasons; no details or no
        // error list gives an empty reason list.
        if (details != null && (errors = details.getErrors()) != null) {
            reasons = new ArrayList<>();
            for (GoogleJsonError.ErrorInfo item : (Iterable<GoogleJsonError.ErrorInfo>) errors) {
                String reason = item.getReason();
                if (reason != null) {
                    reasons.add(reason);
                }
            }
        } else {
            reasons = EmptyList.INSTANCE;
        }
        // messages holds the top-level message first, if there is one, followed by each item
        // message in order.
        List topMessages = CollectionUtils2.listOfNotNull(details != null ? details.getMessage() : null);
        Iterable errors1;
        Collection itemMessages;
        if (details != null && (errors1 = details.getErrors()) != null) {
            itemMessages = new ArrayList<>();
            for (GoogleJsonError.ErrorInfo item : (Iterable<GoogleJsonError.ErrorInfo>) errors1) {
                String message = item.getMessage();
                if (message != null) {
                    itemMessages.add(message);
                }
            }
        } else {
            itemMessages = EmptyList.INSTANCE;
        }
        List messages = CollectionUtils2.plus(topMessages, itemMessages);
        if (details != null) {
            // A non-zero code in the body overrides the HTTP status i; a zero code keeps i.
            int code = details.getCode();
            if (code != 0) {
                i = code;
            }
        }
        // Fall back to the raw "error" map when the typed fields are empty.
        if (reasons.isEmpty() && i == 0) {
            // Only a nested "error" map is read. Without one, reasons stay empty and i stays 0, so
            // every later check misses and the result is OtherError.
            if ((details != null ? details.get("error") : null) instanceof Map) {
                Map map = (Map) details.get("error");
                Object code = map.get("code");
                Number number = code instanceof Number ? (Number) code : null;
                // A "code" entry that is not a Number counts as 0.
                i = number != null ? number.intValue() : 0;
                Object errorList = map.get("errors");
                Iterable entries = errorList instanceof List ? (List) errorList : null;
                // With an "errors" list, reasons and messages are rebuilt from it, taking only
                // String values. Without one, a String "message" entry alone becomes the message
                // list and reasons stay empty.
                if (entries != null) {
                    reasons = new ArrayList<>();
                    for (Object entry : entries) {
                        Map entryMap = entry instanceof Map ? (Map) entry : null;
                        Object reason = entryMap != null ? entryMap.get("reason") : null;
                        if (reason instanceof String) {
                            reasons.add(reason);
                        }
                    }
                    Object topMessage = map.get("message");
                    List messageList = CollectionUtils2.listOfNotNull(topMessage instanceof String ? (String) topMessage : null);
                    Collection entryMessages = new ArrayList<>();
                    for (Object entry : entries) {
                        Map entryMap = entry instanceof Map ? (Map) entry : null;
                        Object message = entryMap != null ? entryMap.get("message") : null;
                        if (message instanceof String) {
                            entryMessages.add(message);
                        }
                    }
                    messages = CollectionUtils2.plus(messageList, entryMessages);
                } else if (map.get("message") instanceof String) {
                    messages = CollectionUtils2.listOf((String) map.get("message"));
                }
            } else {
                i = 0;
            }
        }
        boolean hasBadRequest = false;
        for (Object reason : reasons) {
            if (StringUtils2.areEqual((String) reason, "badRequest")) {
                hasBadRequest = true;
                break;
            }
        }
        // The true variant needs all of the following: z, a badRequest reason or status 400, at
        // least one message, and every message matching "Bad Request" under
        // StringUtils2.equalsText. For example, status 400 with messages ["Bad Request"] gives
        // BadRequestError(true), while ["Bad Request", "Invalid field"] gives
        // BadRequestError(false).
        if (z && (hasBadRequest || i == 400) && !messages.isEmpty()) {
            boolean allBadRequest = true;
            for (Object message : messages) {
                if (!StringUtils2.equalsText((String) message, "Bad Request", true)) {
                    allBadRequest = false;
                    break;
                }
            }
            if (allBadRequest) {
                return new BadRequestError(true);
            }
        }
        if (hasBadRequest || i == 400) {
            return new BadRequestError(false);
        }
        // A backendError reason is checked before statuses 500 and 503, and both come before the
        // 429 check. So status 503 with reason rateLimitExceeded gives BackendError.
        for (Object reason : reasons) {
            if (StringUtils2.areEqual((String) reason, "backendError")) {
                return BackendError.INSTANCE;
            }
        }
        if (i == 500 || i == 503) {
            return BackendError.INSTANCE;
        }
        if (i == 429) {
            return TooManyRequestsError.INSTANCE;
        }
        // Among the rate and quota reasons the order is rateLimitExceeded, userRateLimitExceeded,
        // then quotaExceeded. A body listing both quotaExceeded and rateLimitExceeded gives
        // RateLimitExceededError regardless of their order in the list.
        for (Object reason : reasons) {
            if (StringUtils2.areEqual((String) reason, "rateLimitExceeded")) {
                return RateLimitExceededError.INSTANCE;
            }
        }
        for (Object reason : reasons) {
            if (StringUtils2.areEqual((String) reason, "userRateLimitExceeded")) {
                return UserRateLimitExceededError.INSTANCE;
            }
        }
        for (Object reason : reasons) {
            if (StringUtils2.areEqual((String) reason, "quotaExceeded")) {
                return QuotaExceededError.INSTANCE;
            }
        }
        for (Object reason : reasons) {
            String str4 = (String) reason;
            if (StringUtils2.areEqual(str4, "forbidden") || StringUtils2.areEqual(str4, "authError")) {
                return ForbiddenError.INSTANCE;
            }
        }
        // Status 403 is checked only after every reason check above it, so 403 with reason
        // quotaExceeded gives QuotaExceededError.
        if (i == 403) {
            return ForbiddenError.INSTANCE;
        }
        for (Object reason : reasons) {
            if (StringUtils2.areEqual((String) reason, "notFound")) {
                return NotFoundError.INSTANCE;
            }
        }
        if (i == 404) {
            return NotFoundError.INSTANCE;
        }
        for (Object reason : reasons) {
            String str5 = (String) reason;
            if (StringUtils2.areEqual(str5, "alreadyExists") || StringUtils2.areEqual(str5, "duplicate") || StringUtils2.areEqual(str5, "conflict")) {
                return AlreadyExistsError.INSTANCE;
            }
        }
        // Status 409 or one of the three conflict-type reasons gives AlreadyExistsError. Anything
        // unmatched, such as status 502 with no reasons, gives OtherError.
        if (i != 409) {
            return OtherError.INSTANCE;
        }
        return AlreadyExistsError.INSTANCE;
    }

    public static ApiError mapIoError(IOException iOException, boolean z) {
        GoogleJsonResponseException responseException;
        // Only response exceptions carry a status and a body. Any other IOException, such as a
        // plain socket error, maps to OtherError without its cause being inspected.
        if (iOException instanceof GoogleJsonResponseException) {
            responseException = (GoogleJsonResponseException) iOException;
        } else {
            responseException = null;
        }
        if (responseException != null) {
            return mapApiError(responseException.getDetails(), responseException.getStatusCode(), z);
        }
        return OtherError.INSTANCE;
    }

    public static String describeFlags(int i) {
        List arrayList = new ArrayList<>();
        int i2 = 0;
        // Each named flag, taken in flagNames iteration order, whose bits overlap i adds its name
        // and marks its bits as covered; a multi-bit key matches on any overlap.
        for (Map.Entry entry : (Set<Map.Entry>) CrossPlatformBackupTransport.flagNames.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            String str = (String) entry.getValue();
            if ((i & intValue) != 0) {
                arrayList.add(str);
                i2 |= intValue;
            }
        }
        // Bits of i not covered by any name remain here and become one extra entry built from the
        // UNKNOWN_FLAGS( prefix and that remainder. For example, if the map names 1 and 4, i = 7
        // gives both names plus an entry for 2.
        int i3 = i & (~i2);
        if (i3 != 0) {
            arrayList.add(HashUtil.wrapWithChar((byte) 41, i3, "UNKNOWN_FLAGS("));
        }
        // A zero input produces no entries and renders as "0"; otherwise the entries are joined
        // with " | ".
        if (arrayList.isEmpty()) {
            return "0";
        }
        return CollectionUtils2.joinToString(arrayList, " | ", null, null, null, 62);
    }

    public static int classifyAuthState(Object obj) {
        java.util.Objects.checkIndex(0, 4);
        // The same scheme as classifyResult: null gives -1, BackupAgentService 0, BackupRunner 1,
        // EstimateState 2, and any other object -2.
        if (obj == null) {
            return -1;
        }
        if (obj instanceof BackupAgentService) {
            return 0;
        }
        return obj instanceof BackupRunner ? 1 : obj instanceof EstimateState ? 2 : -2;
    }

    public static File crossPlatformArchiveFile(Context context, String str) {
        // The archive lives under the app's private files directory; HashUtil.wrap places the
        // directory prefix and the .tar suffix around str.
        return new File(context.getFilesDir(), HashUtil.wrap(str, "cross-platform-restore/", ".tar"));
    }

    public static int readIntToken(Iterator it, String str) throws ExportException2 {
        // A missing token throws from readToken. A token that Integer.parseInt rejects, such as
        // "12a", " 12" or "2147483648", throws ExportException2 with the parse failure as its
        // cause.
        String readToken = readToken(it, str);
        try {
            return Integer.parseInt(readToken);
        } catch (NumberFormatException e) {
            throw new ExportException2(HashUtil.wrap(str, "Invalid ", " number"), e);
        }
    }

    public static String readToken(Iterator it, String str) throws ExportException2 {
        // Consumes exactly one token, and advances the iterator only when a token exists.
        if (!it.hasNext()) {
            throw new ExportException2("Failed to read ".concat(str), null);
        }
        return (String) it.next();
    }

    public static ResourceNode buildItemTree(ResourceNode resourceNode, List list, List list2, boolean z, ResourceNodeCallback resourceNodeCallback, boolean z2, boolean z3, Set set, Map map) {
        // Builds a tree of ResourceNodes for the data classes in list, attaching them under
        // resourceNode; list2 is only passed along to the recursive calls.
        Iterator iterator = list.iterator();
        ResourceNode resourceNode2 = resourceNode;
        while (iterator.hasNext()) {
            DataClassType dataClassType = (DataClassType) iterator.next();
            Map map2 = DataClassWithResourceTypes.dataClassInfos;
            DataClassWithResourceTypes dataClassWithResourceTypes = (DataClassWithResourceTypes) map2.get(dataClassType);
            // A class without resource-type info or without sizes contributes no nodes. Its sizes
            // are ordered by a comparator built from the class's resource types before any node is
            // made.
            List resourceTypes = dataClassWithResourceTypes != null ? dataClassWithResourceTypes.getAllResourceTypes() : EmptyList.INSTANCE;
            List sizes = (List) map.get(dataClassType);
            if (sizes == null) {
                sizes = EmptyList.INSTANCE;
            }
            Iterator sizeIterator = CollectionUtils2.sortedWith(sizes, new SortComparator2(resourceTypes, 5)).iterator();
            ResourceNode resourceNode3 = resourceNode2;
            while (sizeIterator.hasNext()) {
                DataSize dataSize = (DataSize) sizeIterator.next();
                ResourceType resourceType = ResourceType.forNumber(dataSize.resourceType);
                // Each size becomes a node holding its counts and bytes. The node is added as a
                // child of the current node and then becomes the current node, so one class's
                // nodes form a chain, each nested in the one before it.
                ResourceNode resourceNode4 = new ResourceNode(resourceType == null ? ResourceType.UNRECOGNIZED : resourceType, resourceNodeCallback, false,
                        dataSize.itemCount, dataSize.totalBytes, dataSize.transferredCount, dataSize.transferredBytes);
                resourceNode3.getChildren().add(resourceNode4);
                resourceNode3 = resourceNode4;
            }
            // Dependents of the current class are the classes with sizes in map whose
            // requiredPreviousDataClass is this class, found in map's iteration order.
            ArrayList arrayList = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                arrayList.add((DataClassType) entry.getKey());
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (Object next : arrayList) {
                DataClassWithResourceTypes dataClassWithResourceTypes2 = (DataClassWithResourceTypes) map2.get((DataClassType) next);
                if ((dataClassWithResourceTypes2 != null ? dataClassWithResourceTypes2.requiredPreviousDataClass : null) == dataClassType) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList<>();
            for (Object next2 : arrayList2) {
                DataClassType dataClassType2 = (DataClassType) next2;
                // With both z2 and z3 set, a dependent is kept only if it and its parent are both
                // in set or both outside it.
                if (z2 && z3 && set.contains(dataClassType) != set.contains(dataClassType2)) {
                    continue;
                }
                arrayList3.add(next2);
            }
            // Dependents are placed under the last node of this class's chain through a recursive
            // call.
            ResourceNode resourceNode5 = !arrayList3.isEmpty()
                    ? buildItemTree(resourceNode3, arrayList3, list2, z, resourceNodeCallback, z2, z3, set, map) : resourceNode3;
            // With z false, the next class in list attaches under the node the recursion returned,
            // so classes stack into one chain. With z true, each class attaches to the original
            // resourceNode and the method returns that node. Example: for [A, B] where A has sizes
            // r1 and r2 and no dependents, z false gives root, r1, r2, then B's nodes under r2. z
            // true puts B's nodes directly under root.
            if (!z) {
                resourceNode2 = resourceNode5;
            }
        }
        return resourceNode2;
    }

    public static MigrationResultData buildCategoryResult(TransferSummaryInfo transferSummaryInfo, Map map, List list, List list2, Map map2, boolean z, Map map3) {
        Iterable iterable = transferSummaryInfo.entries;
        iterable.getClass();
        // The summary's data classes are collected into a set, with unknown numbers counted as
        // UNRECOGNIZED.
        Collection arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (TransferConfig summaryEntry : (Iterable<TransferConfig>) iterable) {
            DataClassType dataClassType = DataClassType.forNumber(summaryEntry.dataClass);
            if (dataClassType == null) {
                dataClassType = DataClassType.UNRECOGNIZED;
            }
            arrayList.add(dataClassType);
        }
        Set dataClasses = CollectionUtils2.toSet(arrayList);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // map is narrowed to the classes in the summary, keeping map's iteration order in a
        // LinkedHashMap; the other arguments pass through unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (dataClasses.contains((DataClassType) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return new MigrationResultData(transferSummaryInfo, linkedHashMap, list, list2, map2, z, map3);
    }

    public static int hashDouble(double d) {
        // Folds the 64-bit pattern by XOR of its two halves, the value Double.hashCode also gives.
        // For example, 1.0 has bits 0x3FF0000000000000 and hashes to 1072693248. doubleToLongBits
        // makes every NaN hash alike, while 0.0 and -0.0 differ, at 0 and -2147483648.
        long doubleToLongBits = Double.doubleToLongBits(d);
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    public static RestoreSummaryList buildRestoreSummaryList(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (RestoreSummaryList) p;
    }

    public static void viewRestoreSummaryItems(MessageBuilder messageBuilder) {
        new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((RestoreSummaryList) messageBuilder.message).items)));
    }

    public static SummaryMap convertRestoreSummary(RestoreSummary restoreSummary) {
        // A null conversion result throws NullPointerException before the cast.
        Object converted = new RestoreStateConverter().convert(restoreSummary);
        converted.getClass();
        return (SummaryMap) converted;
    }

    public static SummaryMessage getSummaryItemOrDefault(MessageBuilder messageBuilder) {
        // Read without ensureMutable; an unset installItem yields the default instance instead of
        // null.
        SummaryMessage summaryMessage = ((RestoreSummary) messageBuilder.message).installItem;
        if (summaryMessage == null) {
            summaryMessage = SummaryMessage.DEFAULT_INSTANCE;
        }
        summaryMessage.getClass();
        return summaryMessage;
    }

    public static RestoreSummary buildRestoreSummary(MessageBuilder messageBuilder) {
        ProtoMessage p = (ProtoMessage) messageBuilder.build();
        p.getClass();
        return (RestoreSummary) p;
    }

    /** Read-only view of the summary's per-data-type results (its mode map). */
    public static MapView getSummaryMapView(MessageBuilder messageBuilder) {
        return new MapView(Objects.requireNonNull(DesugarCollections.unmodifiableMap(((RestoreSummary) messageBuilder.message).mode)));
    }

    public static MapView viewRestoreSummaryEntries(MessageBuilder messageBuilder) {
        return new MapView(Objects.requireNonNull(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((RestoreSummary) messageBuilder.message).entries))));
    }

    public static void setRestoreSummaryProgress(ProgressMessage progressMessage, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreSummary restoreSummary = (RestoreSummary) messageBuilder.message;
        ListElementConverter converter = RestoreSummary.schemaExtension;
        restoreSummary.progress = progressMessage;
        restoreSummary.bitField |= 2;
    }

    public static void setRestoreSummaryEntry(ProtoSchema protoSchema, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreSummary restoreSummary = (RestoreSummary) messageBuilder.message;
        ListElementConverter converter = RestoreSummary.schemaExtension;
        restoreSummary.entry = protoSchema;
        restoreSummary.bitField |= 1;
    }

    public static void setRestoreSummaryOutcome(RestoreOutcome restoreOutcome, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreSummary restoreSummary = (RestoreSummary) messageBuilder.message;
        ListElementConverter converter = RestoreSummary.schemaExtension;
        // Outcome, status and type are stored as enum numbers without presence bits; the type's
        // number goes into startCount.
        restoreSummary.restoreOutcome = restoreOutcome.getNumber();
    }

    public static void setRestoreSummaryStatus(RestoreStatus restoreStatus, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreSummary restoreSummary = (RestoreSummary) messageBuilder.message;
        ListElementConverter converter = RestoreSummary.schemaExtension;
        restoreSummary.restoreStatus = restoreStatus.getNumber();
    }

    public static void setRestoreSummaryType(RestoreType restoreType, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        RestoreSummary restoreSummary = (RestoreSummary) messageBuilder.message;
        ListElementConverter converter = RestoreSummary.schemaExtension;
        restoreSummary.startCount = restoreType.getNumber();
    }

    /** The source OS of a summary's info message; readers take it back with OsType.forNumber(info.count). */
    public static void setSummaryOsType(OsType osType, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ((SummaryMessage) messageBuilder.message).count = osType.getNumber();
    }

    public static void setRestoreSummaryOsInfo(SummaryMessage summaryMessage, MessageBuilder messageBuilder) {
        // Stores the OS info message without a presence bit; getRestoreSummaryOsInfoOrDefault
        // reads the same field back.
        messageBuilder.ensureMutable();
        ((RestoreSummary) messageBuilder.message).info = summaryMessage;
    }

    /** Never returns null: an unset info message gives the default instance. */
    public static SummaryMessage getRestoreSummaryOsInfoOrDefault(MessageBuilder messageBuilder) {
        SummaryMessage summaryMessage = ((RestoreSummary) messageBuilder.message).info;
        return summaryMessage == null ? SummaryMessage.defaultInstance : summaryMessage;
    }

    public static ViewHolder2 inflateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot false gives the inflated view layout params generated from viewGroup
        // without adding the view to viewGroup.
        return new ViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }

    public MigrationDataUtil(byte[] bs) {}

    public MigrationDataUtil(int i) {}

    // A launcher layout entry of the layout metrics (PasswordEntryConverter): its package name,
    // screen index (-1 on the hotseat), cell, whether it sits in a folder and on the hotseat.
    public static void prepareEntries(MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ItemListHolder holder = (ItemListHolder) messageBuilder.message;
        // Copy-on-write of entries, so the list is modifiable before addEntry appends to it.
        if (!holder.entries.isModifiable()) {
            holder.entries = ProtoMessage.mutableCopy(holder.entries);
        }
    }

    public static void addEntry(Item2 entry, MessageBuilder messageBuilder) {
        // Appends at the end; the same entry may be added more than once.
        prepareEntries(messageBuilder);
        ((ItemListHolder) messageBuilder.message).entries.add(entry);
    }

    public static void setName(String name, MessageBuilder messageBuilder) {
        // Unlike setItemName, this writes no presence bit; the setters from here down to
        // setTopLevel all write plain fields.
        messageBuilder.ensureMutable();
        ((Item2) messageBuilder.message).name = name;
    }

    public static void setListIndex(int index, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ((Item2) messageBuilder.message).listIndex = index;
    }

    public static void setPrimary(int value, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ((Item2) messageBuilder.message).primary = value;
    }

    public static void setSecondary(int value, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ((Item2) messageBuilder.message).secondary = value;
    }

    public static void setGrouped(boolean grouped, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ((Item2) messageBuilder.message).grouped = grouped;
    }

    public static void setTopLevel(boolean topLevel, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        ((Item2) messageBuilder.message).topLevel = topLevel;
    }

    public static Item2 buildEntry(MessageBuilder messageBuilder) {
        return (Item2) messageBuilder.build();
    }

    /** Builds the RestoreSummary store's default message from its builder. */
    public static RestoreSummaryList getIjtMessage(MessageBuilder messageBuilder) {
        return (RestoreSummaryList) messageBuilder.build();
    }

    /** The token DriveUploadWorker reports once a notes upload run finished. */
    public static Object fallbackToken() {
        return ImporterType.NOTES; // guess: the token names the finished run's importer type
    }

    /** The token DriveUploadWorker reports once a calendars upload run finished. */
    public static Object gmkTypeToken() {
        return ImporterType.CALENDARS; // guess: as fallbackToken
    }
}
