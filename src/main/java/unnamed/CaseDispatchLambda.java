/*
 * Packs many small callbacks behind one Function1: each constructor stores three untyped slots
 * (receiver, operand, extra) plus a caseId, and invoke casts the slots and its argument to
 * whatever types the chosen case expects. The cases run WorkManager workspec SQL updates, register
 * an observer on a fragment's view lifecycle, handle nearby advertising and discovery connects and
 * disconnects, launch import and export coroutines, and fill protobuf payloads on a reporter's
 * event builder. Nothing at compile time ties a constructor to a case, so the caller must pair the
 * slot contents with the caseId; a mismatch surfaces as a ClassCastException only when invoke
 * runs. The instance never changes its own fields after construction; the cases mutate the
 * handlers, controllers, builders and statements they reach through the slots.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.time.Duration;
import j$.util.DesugarCollections;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

/** Shared lambda body; caseId selects which of the merged lambdas runs. */
public final class CaseDispatchLambda implements Function1 {
    /**
     * Each case reads the three slots differently. In case 2, operand is the SQL text, receiver
     * the WorkInfo.State and extra the row id, while case 6 reads operand as a FileContentsKey,
     * receiver as the controller and extra as a start Duration.
     */
    public final Object operand;
    public final Object receiver;
    /**
     * Only values 0 through 16 have their own branch in invoke; any other value runs the default
     * branch, the guarded property write.
     */
    private final int caseId;
    public final Object extra;

    /**
     * Takes the slots in the order receiver, extra, operand. The overloads below store the same
     * three fields but take them in other orders, so callers must match the order of the overload
     * they pick.
     */
    public CaseDispatchLambda(Object receiver, Object extra, Object operand, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.extra = extra;
        this.operand = operand;
    }

    /**
     * Fixes operand to the state-update SQL. Case 2 casts receiver to WorkInfo.State and binds it to the
     * first placeholder, so this constructor pairs with that case.
     */
    public CaseDispatchLambda(WorkInfo.State receiver, String extra, int caseId) {
        this.caseId = caseId;
        this.operand = "UPDATE workspec SET state=? WHERE id=?";
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Fixes operand to the output-update SQL. Case 0 casts receiver to Data and binds it to the
     * first placeholder.
     */
    public CaseDispatchLambda(Data receiver, String extra, int caseId) {
        this.caseId = caseId;
        this.operand = "UPDATE workspec SET output=? WHERE id=?";
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Slot types match what case 6 casts: operand a FileContentsKey, receiver the
     * ImportControllerImpl whose clock and scope are used, and extra the start Duration subtracted
     * from that clock.
     */
    public CaseDispatchLambda(FileContentsKey operand, ImportControllerImpl receiver, Duration extra, int caseId) {
        this.caseId = caseId;
        this.operand = operand;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * The trailing byte[] is never stored and only tells this overload apart from the others with
     * three Object parameters; here the order is receiver, operand, extra.
     */
    public CaseDispatchLambda(Object receiver, Object operand, Object extra, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.operand = operand;
        this.extra = extra;
    }

    /**
     * As with the byte[] overload, the trailing char[] only selects this signature and is ignored;
     * the order here is operand, extra, receiver.
     */
    public CaseDispatchLambda(Object operand, Object extra, Object receiver, int caseId, char[] unused) {
        this.caseId = caseId;
        this.operand = operand;
        this.extra = extra;
        this.receiver = receiver;
    }

    /**
     * Slot types match case 10: extra is the package name string, receiver the import details
     * whose file stats and counts are copied, and operand the Result turned into the event's
     * result number.
     */
    public CaseDispatchLambda(String extra, AppDataImportDetails receiver, Result operand, int caseId) {
        this.caseId = caseId;
        this.extra = extra;
        this.receiver = receiver;
        this.operand = operand;
    }

    /**
     * Slot types match case 11: extra is the ResourceType, operand the ImportResult2 supplying the
     * counts, and receiver the CompletionStatus behind the margin field.
     */
    public CaseDispatchLambda(ResourceType extra, ImportResult2 operand, CompletionStatus receiver, int caseId) {
        this.caseId = caseId;
        this.extra = extra;
        this.operand = operand;
        this.receiver = receiver;
    }

    /**
     * The argument's type depends on the case: a PropertyProto, an Integer reason or count, a
     * DctDevice, a BackupStateReporter, a String, an ExportNearbyHandlerImpl, a Database or a
     * LifecycleOwner. The result is Unit.INSTANCE for most cases, but a future for the property
     * cases, the async result for case 9, a List for case 8 and a boxed row count for case 2.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                // The argument is the new property value and operand the property's name; the
                // Function4 in extra is handed to writeProperty unchanged.
                PropertyProto propertyProto = (PropertyProto) object;
                RuntimePropertySetter runtimePropertySetter = (RuntimePropertySetter) this.receiver;
                String string = (String) this.operand;
                // When the stored property already matches, no write is issued and ByteSearch.immediateResult(null) is
                // returned instead.
                if (runtimePropertySetter.isUpToDate(string, propertyProto)) {
                    return ByteSearch.immediateResult(null);
                }
                return runtimePropertySetter.writeProperty((Function4) this.extra, string, propertyProto);
            }
            case 16: {
                // Same slot layout as the default branch: receiver is the setter, operand the
                // property name and extra the Function4 given to writeProperty.
                PropertyProto propertyProto = (PropertyProto) object;
                RuntimePropertySetter runtimePropertySetter = (RuntimePropertySetter) this.receiver;
                // Unlike default, this case always writes without the isUpToDate check. The result
                // is then mapped through ResultMappingLambda on DefaultFallback.INSTANCE.
                ListenableFuture future = runtimePropertySetter.writeProperty((Function4) this.extra, (String) this.operand, propertyProto);
                BranchFunction resultMappingLambda = new BranchFunction(runtimePropertySetter, 6);
                return oyl.G(future, new FunctionAdapter(resultMappingLambda, 6), DefaultFallback.INSTANCE);
            }
            case 15: {
                // Runs when an advertising connection is dropped; the Integer argument is the
                // disconnect reason code.
                int n = (Integer) object;
                ImportNearbyHandler importNearbyHandler = (ImportNearbyHandler) this.receiver;
                // The handler's closed field is reset before any other step, so later steps see
                // the handler as not closed.
                importNearbyHandler.closed = false;
                TransferStatsTracker transferStatsTracker = importNearbyHandler.settings;
                // Tracking is stopped for the current transfer id only when it is active, which
                // keeps a second disconnect from stopping it again.
                if (transferStatsTracker.isTracking()) {
                    transferStatsTracker.stopTracking(importNearbyHandler.currentTransferId, true);
                }
                NearbyConnectionClient nearbyConnectionClient = (NearbyConnectionClient) this.operand;
                Object object2 = this.extra;
                // The reason code is turned into a CancellationReason2 and sent, wrapped in a
                // NearbyDisconnectedEvent, on the SendChannel held in extra. This happens before
                // device and connected are cleared.
                CancellationReason2 cancellationReason2 = MigrationDataUtil.toCancellationReason(n);
                importNearbyHandler.sendOrLog((SendChannel) object2, new NearbyDisconnectedEvent(cancellationReason2));
                importNearbyHandler.device = null;
                importNearbyHandler.connected = false;
                // After the handler state is cleared, the status callback is reset and the client
                // in operand is told last that advertising has disconnected.
                importNearbyHandler.statusCallback.reset();
                nearbyConnectionClient.onAdvertisingDisconnected();
                return Unit.INSTANCE;
            }
            case 14: {
                // The flag belongs to the handler in operand, while receiver holds the endpoint
                // listener that an accepted connection is bound to.
                AtomicBoolean closedFlag = ((ImportNearbyHandler) this.operand).closedFlag;
                DctDevice dctDevice = (DctDevice) object;
                // A device is accepted only while the flag is true. When it is false the request
                // is only logged as arriving after the connection process timed out, and the
                // client is not called.
                if (closedFlag.get()) {
                    NearbyConnectionClient nearbyConnectionClient = (NearbyConnectionClient) this.extra;
                    BaseEndpointListener backupHandlerBase = (BaseEndpointListener) this.receiver;
                    nearbyConnectionClient.acceptConnection(dctDevice, backupHandlerBase);
                } else {
                    LogBuilder logBuilder = (LogBuilder) ImportNearbyHandler.logger.e().l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "startAdvertising$<anonymous>$<anonymous>", 637, "ImportNearbyHandlerImpl.kt");
                    logBuilder.v("Connection initiated after connection process timed out, rejecting.");
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Runs when a discovery connection is dropped; the Integer argument is the reason
                // code, logged before any state changes.
                int n = (Integer) object;
                LogBuilder logBuilder = (LogBuilder) ExportNearbyHandlerImpl.logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery$<anonymous>", 427, "ExportNearbyHandlerImpl.kt");
                logBuilder.w("onNearbyDisconnectedAction called with reason: %s", n);
                ExportNearbyHandlerImpl exportNearbyHandler = (ExportNearbyHandlerImpl) this.receiver;
                // The handler's started flag is cleared first, then the Job in extra is cancelled
                // with no cause, so work under that job stops before the session handler sees the
                // cancellation reason.
                exportNearbyHandler.getStarted().set(false);
                ((Job) this.extra).cancel(null);
                CancellationReason2 cancellationReason2 = MigrationDataUtil.toCancellationReason(n);
                exportNearbyHandler.getSessionHandler().dispatch(cancellationReason2);
                // Device and connected are cleared only after the session handler was given the
                // reason, and the client in operand is told last that discovery has disconnected.
                exportNearbyHandler.device = null;
                exportNearbyHandler.connected = false;
                NearbyConnectionClient nearbyConnectionClient = (NearbyConnectionClient) this.operand;
                nearbyConnectionClient.onDiscoveryDisconnected();
                return Unit.INSTANCE;
            }
            case 12: {
                // Fills a TimedMessageO from receiver, a Duration whose millis become the
                // top-level timestamp with bit 1 set in firstValue, and from operand, a List of
                // TagList that each become one nested TimedMessageN.
                BackupStateReporter backupStateReporter = (BackupStateReporter) object;
                backupStateReporter.getClass();
                qpn messageBuilder = TimedMessageO.DEFAULT_INSTANCE.p();
                messageBuilder.getClass();
                long l2 = ((Duration) this.receiver).toMillis();
                messageBuilder.s();
                TimedMessageO timedMessageO = (TimedMessageO) messageBuilder.b;
                timedMessageO.firstValue |= 1;
                timedMessageO.timestamp = l2;
                for (Iterator iterator = ((List) this.operand).iterator(); iterator.hasNext();) {
                    TagList tagList = (TagList) iterator.next();
                    List itemsView = DesugarCollections.unmodifiableList(((TimedMessageO) messageBuilder.b).items);
                    // The ProtoList2 instance is discarded. Only the requireNonNull check on the items
                    // view has an effect.
                    new ProtoList2(Objects.requireNonNull(itemsView));
                    qpn messageBuilder2 = TimedMessageN.DEFAULT_INSTANCE.p();
                    messageBuilder2.getClass();
                    // A count_ that DataClassType.forNumber does not recognize yields null, and
                    // the code then uses DataClassType.UNRECOGNIZED instead of failing.
                    DataClassType dataClassType = DataClassType.forNumber(tagList.count_);
                    if (dataClassType == null) {
                        dataClassType = DataClassType.UNRECOGNIZED;
                    }
                    int n = EnumConverter.toDataClassNumber(dataClassType);
                    messageBuilder2.s();
                    TimedMessageN timedMessageN = (TimedMessageN) messageBuilder2.b;
                    // The data class number goes through MigrationHelpers.toEnumIndex before it is
                    // stored, and bit 1 of the nested message's firstValue marks it present.
                    timedMessageN.secondValue = MigrationHelpers.toEnumIndex(n);
                    timedMessageN.firstValue |= 1;
                    List tagItemsView = DesugarCollections.unmodifiableList(((TimedMessageN) messageBuilder2.b).items);
                    new ProtoList2(Objects.requireNonNull(tagItemsView));
                    Iterable tags = tagList.tags_;
                    tags.getClass();
                    // The initial capacity is the size of tags when tags is a Collection, and 10
                    // when it is some other Iterable.
                    int n2 = CollectionsKt.collectionSizeOrDefault(tags, 10);
                    Collection converted = new ArrayList<>(n2);
                    // Each DataSize is null-checked through getClass, so a null tag throws a
                    // NullPointerException here, and then it is converted by
                    // EnumConverter.toSizeEntry.
                    for (DataSize dataSize : (Iterable<DataSize>) tags) {
                        dataSize.getClass();
                        converted.add(EnumConverter.toSizeEntry(dataSize));
                    }
                    messageBuilder2.s();
                    TimedMessageN timedMessageN2 = (TimedMessageN) messageBuilder2.b;
                    ShortNameProtobufList protoList2 = timedMessageN2.items;
                    if (!protoList2.c()) {
                        timedMessageN2.items = qpt.H(protoList2);
                    }
                    AbstractMessageLite.f(converted, timedMessageN2.items);
                    // The data class is looked up again from count_, with the same UNRECOGNIZED
                    // fallback, and used as the key into the Map in extra.
                    DataClassType dataClassType2 = DataClassType.forNumber(tagList.count_);
                    if (dataClassType2 == null) {
                        dataClassType2 = DataClassType.UNRECOGNIZED;
                    }
                    Duration duration = (Duration) ((Map) this.extra).get(dataClassType2);
                    // A class with no Duration in the map gets timestamp 0. Bit 2 is still set
                    // below, so a missing entry is stored as an explicit 0 ms and not left unset;
                    // for example, a class with no entry gives timestamp 0 with firstValue 3.
                    long l = duration != null ? duration.toMillis() : 0L;
                    messageBuilder2.s();
                    TimedMessageN timedMessageN3 = (TimedMessageN) messageBuilder2.b;
                    timedMessageN3.firstValue |= 2;
                    timedMessageN3.timestamp = l;
                    qpt builtMessage = (qpt) messageBuilder2.p();
                    builtMessage.getClass();
                    TimedMessageN builtItem = (TimedMessageN) builtMessage;
                    messageBuilder.s();
                    TimedMessageO timedMessageO2 = (TimedMessageO) messageBuilder.b;
                    ShortNameProtobufList protoList = timedMessageO2.items;
                    if (!protoList.c()) {
                        timedMessageO2.items = qpt.H(protoList);
                    }
                    // Each nested message is built and appended in the order of the operand list,
                    // so the items keep the input order.
                    timedMessageO2.items.add(builtItem);
                }
                qpt builtMessage = (qpt) messageBuilder.p();
                builtMessage.getClass();
                // The built message becomes the payload of the reporter's ProtoEventLog builder,
                // replacing any earlier payload.
                Object eventBuilder = backupStateReporter.eventBuilder;
                TimedMessageO payload = (TimedMessageO) builtMessage;
                qpn eventLogBuilder = (qpn) eventBuilder;
                eventLogBuilder.s();
                ProtoEventLog protoEventLog = (ProtoEventLog) eventLogBuilder.b;
                ProtoEventLog protoEventLog2 = ProtoEventLog.DEFAULT_INSTANCE;
                protoEventLog.payload = payload;
                // Each reporter case pairs its payload with its own flags value: 18 here, 33 in
                // case 11 and 56 in case 10.
                protoEventLog.flags = 18;
                return Unit.INSTANCE;
            }
            case 11: {
                BackupStateReporter backupStateReporter = (BackupStateReporter) object;
                backupStateReporter.getClass();
                qpn messageBuilder = ConfigBlock.DEFAULT_INSTANCE.p();
                messageBuilder.getClass();
                // The ResourceType in extra is turned into a number, passed through
                // MigrationDataUtil.mapEnumValue and stored as height. Each scalar field below
                // then sets its own bit in width, so width collects one bit per field written.
                int resourceType = EnumConverter.toResourceTypeNumber((ResourceType) this.extra);
                messageBuilder.s();
                ConfigBlock configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.height = MigrationDataUtil.mapEnumValue(resourceType);
                configBlock.width |= 1;
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.width |= 2;
                ImportResult2 importResult2 = (ImportResult2) this.operand;
                // depth takes successCount with bit 2. The following fields take the ignore count
                // (bit 4), failure count (bit 8), export failure count (0x10), untransferrable
                // count (0x20), inaccessible count (0x80) and endpoint-not-ready count (0x100).
                configBlock.depth = importResult2.successCount;
                int n2 = importResult2.getIgnoreCount();
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.width |= 4;
                configBlock.left = n2;
                int n3 = importResult2.getFailureCount();
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.width |= 8;
                configBlock.top = n3;
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.width |= 0x10;
                configBlock.right = importResult2.exportFailureCount;
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.width |= 0x20;
                configBlock.bottom = importResult2.exportUntransferrableCount;
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.width |= 0x80;
                configBlock.padding = importResult2.exportInaccessibleCount;
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                configBlock.width |= 0x100;
                configBlock.flags = importResult2.exportEndpointNotReadyCount;
                int status = EnumConverter.toCompletionStatusNumber((CompletionStatus) this.receiver);
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                // margin is the completion status number minus 2 and uses bit 0x40. For example, a
                // status number of 5 stores 3 and a status number of 2 stores 0.
                configBlock.margin = status - 2;
                configBlock.width |= 0x40;
                List headerView = DesugarCollections.unmodifiableList(configBlock.header);
                new ProtoList2(Objects.requireNonNull(headerView));
                // The per-reason failure counts from the ImportResult2 map are converted to a list
                // and appended to header. The ignore-reason counts follow the same path into
                // footer.
                List failureCounts = EnumConverter.toFailureReasonCounts(importResult2.failureReasonToCount);
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                ShortNameProtobufList header = configBlock.header;
                if (!header.c()) {
                    configBlock.header = qpt.H(header);
                }
                AbstractMessageLite.f(failureCounts, configBlock.header);
                List footerView = DesugarCollections.unmodifiableList(((ConfigBlock) messageBuilder.b).footer);
                new ProtoList2(Objects.requireNonNull(footerView));
                List ignoreCounts = EnumConverter.toIgnoreReasonCounts(importResult2.ignoreReasonToCount);
                messageBuilder.s();
                configBlock = (ConfigBlock) messageBuilder.b;
                ShortNameProtobufList footer = configBlock.footer;
                if (!footer.c()) {
                    configBlock.footer = qpt.H(footer);
                }
                AbstractMessageLite.f(ignoreCounts, configBlock.footer);
                qpt builtMessage = (qpt) messageBuilder.p();
                builtMessage.getClass();
                Object eventBuilder = backupStateReporter.eventBuilder;
                ConfigBlock payload = (ConfigBlock) builtMessage;
                qpn eventLogBuilder = (qpn) eventBuilder;
                eventLogBuilder.s();
                ProtoEventLog protoEventLog = (ProtoEventLog) eventLogBuilder.b;
                ProtoEventLog protoEventLog2 = ProtoEventLog.DEFAULT_INSTANCE;
                protoEventLog.payload = payload;
                protoEventLog.flags = 33;
                return Unit.INSTANCE;
            }
            case 10: {
                BackupStateReporter backupStateReporter = (BackupStateReporter) object;
                backupStateReporter.getClass();
                // Builds an AppDataImportEvent from the package name in extra, the import details
                // in receiver and the Result in operand. Each field sets its own bit in bitField,
                // from 1 through 0x20.
                qpn messageBuilder = AppDataImportEvent.DEFAULT_INSTANCE.p();
                messageBuilder.getClass();
                messageBuilder.s();
                AppDataImportEvent importEvent = (AppDataImportEvent) messageBuilder.b;
                importEvent.bitField |= 1;
                importEvent.packageName = (String) this.extra;
                AppDataImportDetails appDataImportDetails = (AppDataImportDetails) this.receiver;
                // Required and optional file stats are converted separately by
                // EnumConverter.toFileStats and stored with bits 2 and 4.
                FileSummaryProto requiredFiles = EnumConverter.toFileStats(appDataImportDetails.requiredFiles);
                messageBuilder.s();
                importEvent = (AppDataImportEvent) messageBuilder.b;
                importEvent.requiredFiles = requiredFiles;
                importEvent.bitField |= 2;
                FileSummaryProto optionalFiles = EnumConverter.toFileStats(appDataImportDetails.optionalFiles);
                messageBuilder.s();
                importEvent = (AppDataImportEvent) messageBuilder.b;
                importEvent.optionalFiles = optionalFiles;
                importEvent.bitField |= 4;
                int n = EnumConverter.toResultNumber((Result) this.operand);
                messageBuilder.s();
                importEvent = (AppDataImportEvent) messageBuilder.b;
                // The result number passes through MergedCallCredentials.c before being stored, and bit 8 marks it
                // present.
                importEvent.result = MergedCallCredentials.c(n);
                importEvent.bitField |= 8;
                messageBuilder.s();
                importEvent = (AppDataImportEvent) messageBuilder.b;
                importEvent.bitField |= 0x10;
                // The extra file count and extra byte count are copied from the details unchanged,
                // with bits 0x10 and 0x20.
                importEvent.extraFileCount = appDataImportDetails.extraFileCount;
                messageBuilder.s();
                importEvent = (AppDataImportEvent) messageBuilder.b;
                importEvent.bitField |= 0x20;
                importEvent.extraByteCount = appDataImportDetails.extraByteCount;
                qpt builtMessage = (qpt) messageBuilder.p();
                builtMessage.getClass();
                AppDataImportEvent payload = (AppDataImportEvent) builtMessage;
                qpn eventLogBuilder = (qpn) backupStateReporter.eventBuilder;
                eventLogBuilder.s();
                ProtoEventLog protoEventLog = (ProtoEventLog) eventLogBuilder.b;
                ProtoEventLog protoEventLog2 = ProtoEventLog.DEFAULT_INSTANCE;
                protoEventLog.payload = payload;
                protoEventLog.flags = 56;
                return Unit.INSTANCE;
            }
            case 9: {
                // The String argument is only cast. The label text given to the task comes from
                // extra, and the note id in the log line comes from the session in receiver.
                String string = (String) object;
                LogBuilder logBuilder = (LogBuilder) NotesImporter.logger.c().l("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl$NoteImportSession", "resolveLabels$<anonymous>$<anonymous>$<anonymous>", 1336, "GoogleKeepInternalApiImpl.kt");
                NoteImportSession noteImportSession = (NoteImportSession) this.receiver;
                logBuilder.y("Creating label for note: %s", noteImportSession.request.getMetadata().getNoteId());
                NotesImporter keepApi = (NotesImporter) this.operand;
                CreateLabelTask createLabelTask = new CreateLabelTask(noteImportSession, keepApi, (String) this.extra, null);
                // The task runs asynchronously in the importer's scope with default start, and the
                // async result is returned at once so the caller can await the label creation.
                return BuildersKt.async(keepApi.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, createLabelTask);
            }
            case 8: {
                ((String) object).getClass();
                // Stopwatch timing happens only when isFlagOne is set; otherwise deadline stays
                // null and no metrics are recorded.
                AppMediaExportHandler appMediaExportHandler = (AppMediaExportHandler) this.receiver;
                boolean isFlagOne = appMediaExportHandler.isFlagOne;
                Stopwatch deadline = null;
                if (isFlagOne) {
                    deadline = Stopwatch.b(appMediaExportHandler.logSink);
                }
                Object packageName = this.extra;
                // Converting the sequence to a list with toList forces the whole manifest to be
                // processed here, so the timed span covers the processing and not just the
                // creation of a lazy sequence.
                List list = SequencesKt.toList(appMediaExportHandler.processAppMediaManifest((String) packageName, (File) this.operand));
                if (isFlagOne && deadline != null) {
                    deadline.f();
                    Map cacheB = appMediaExportHandler.cacheB;
                    Duration duration = deadline.c();
                    duration.getClass();
                    int n = list.size();
                    // Metrics are stored under the package name, holding the elapsed duration and
                    // the number of entries; a later call for the same package replaces the
                    // earlier entry in cacheB.
                    cacheB.put(packageName, new AppMediaMetrics(duration, n));
                }
                return list;
            }
            case 7: {
                // The Integer argument is forwarded unchanged to the completion task.
                int n = (Integer) object;
                ImportControllerImpl importControllerImpl = (ImportControllerImpl) this.receiver;
                Stopwatch clock = importControllerImpl.clock;
                // The elapsed time is the clock's duration minus the start Duration in extra; for
                // example, 12 s on the clock with a 10 s start gives 2 s.
                Duration duration = clock.c().minus((Duration) this.extra);
                duration.getClass();
                TaskActionContinuation importCompletionTask = new TaskActionContinuation(importControllerImpl, (ResourceKey) this.operand, duration, n, null, 5);
                // The task is launched without waiting, so invoke returns before the completion
                // work runs; selector 5 with a ResourceKey distinguishes it from case 6.
                BuildersKt.launch(importControllerImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, importCompletionTask);
                return Unit.INSTANCE;
            }
            case 6: {
                int n = (Integer) object;
                LogBuilder logBuilder = (LogBuilder) ImportControllerImpl.LOGGER.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "importRawData$<anonymous>", 1926, "ImportControllerImpl.kt");
                Object importedTo = this.operand;
                // The destination key in operand is logged before the elapsed time is worked out
                // the same way as in case 7.
                logBuilder.y("Imported to: %s", importedTo);
                ImportControllerImpl importControllerImpl = (ImportControllerImpl) this.receiver;
                Stopwatch clock = importControllerImpl.clock;
                Duration duration = clock.c().minus((Duration) this.extra);
                duration.getClass();
                // Same launch as case 7, but the key is cast to FileContentsKey and the selector
                // is 4.
                TaskActionContinuation importCompletionTask = new TaskActionContinuation(importControllerImpl, (FileContentsKey) importedTo, duration, n, null, 4);
                BuildersKt.launch(importControllerImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, importCompletionTask);
                return Unit.INSTANCE;
            }
            case 5: {
                ExportNearbyHandlerImpl exportNearbyHandler = (ExportNearbyHandlerImpl) object;
                exportNearbyHandler.getClass();
                ExportControllerImpl exportControllerImpl = (ExportControllerImpl) this.operand;
                // Launches a task with the ResourceType in extra, the handler given as argument
                // and the DataStore in receiver in the controller's scope; it differs from case 4
                // only by selector 8.
                SuspendForegroundTask suspendForegroundTask = new SuspendForegroundTask(exportControllerImpl, (ResourceType) this.extra, exportNearbyHandler, (DataStore) this.receiver, null, 8);
                BuildersKt.launch(exportControllerImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendForegroundTask);
                return Unit.INSTANCE;
            }
            case 4: {
                ExportNearbyHandlerImpl exportNearbyHandler = (ExportNearbyHandlerImpl) object;
                exportNearbyHandler.getClass();
                ExportControllerImpl exportControllerImpl = (ExportControllerImpl) this.operand;
                // Same arguments as case 5, but with selector 9 and a trailing null argument,
                // which picks a different SuspendForegroundTask constructor.
                SuspendForegroundTask suspendForegroundTask = new SuspendForegroundTask(exportControllerImpl, (ResourceType) this.extra, exportNearbyHandler, (DataStore) this.receiver, null, 9, null);
                BuildersKt.launch(exportControllerImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendForegroundTask);
                return Unit.INSTANCE;
            }
            case 3: {
                ExportNearbyHandlerImpl exportNearbyHandler = (ExportNearbyHandlerImpl) object;
                exportNearbyHandler.getClass();
                ExportControllerImpl exportControllerImpl = (ExportControllerImpl) this.operand;
                Set availableDataClasses = exportControllerImpl.availableDataClasses;
                Object packageName = this.extra;
                // A package that is not in the controller's available set is logged and answered
                // with an empty file list, and no task is launched for it.
                if (!availableDataClasses.contains(packageName)) {
                    LogBuilder logBuilder = (LogBuilder) ExportControllerImpl.logger.e().l("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl", "onReadyForNextAppContentFiles$<anonymous>", 1112, "ExportControllerImpl.kt");
                    logBuilder.y("App %s not in user selection, ignoring request", packageName);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    exportNearbyHandler.sendAppContentFiles((String) packageName, (List) emptyList);
                    return Unit.INSTANCE;
                }
                DataStore dataStore = (DataStore) this.receiver;
                // For a selected package, the file gathering runs as a launched task with selector
                // 7, and invoke returns Unit without waiting for it.
                SuspendForegroundTask suspendForegroundTask = new SuspendForegroundTask(exportControllerImpl, (String) packageName, dataStore, exportNearbyHandler, null, 7);
                BuildersKt.launch(exportControllerImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendForegroundTask);
                return Unit.INSTANCE;
            }
            case 2: {
                Database database = (Database) object;
                database.getClass();
                SqlStatement sqlStatement = database.prepare((String) this.operand);
                int n;
                try {
                    // The state in receiver is turned into its integer code by
                    // WorkTypeConverters.stateToInt for placeholder 1, and the id in extra fills
                    // placeholder 2.
                    sqlStatement.bindLong(1, WorkTypeConverters.stateToInt((WorkInfo.State) this.receiver));
                    sqlStatement.bindText(2, (String) this.extra);
                    sqlStatement.step();
                    // The count is read through DbUtil.getTotalChangedRows before the statement is closed. Close runs
                    // even when binding or execution throws, and the throw then propagates with no
                    // count returned.
                    n = DbUtil.getTotalChangedRows(database);
                }
                finally {
                    sqlStatement.close();
                }
                // The row count is boxed to Integer because invoke returns Object.
                return n;
            }
            case 1: {
                // A null argument does nothing. A non-null one triggers the lifecycle step only
                // when the check against Lifecycle.State.CREATED passes.
                if ((LifecycleOwner) object != null) {
                    // The lifecycle used is the fragment's view lifecycle, not the argument's.
                    // Fragment.getViewLifecycleOwner throws when the fragment has no view, and the
                    // cast below assumes that lifecycle is a LifecycleRegistry.
                    Lifecycle lifecycle = ((Fragment) this.receiver).getViewLifecycleOwner().getLifecycle();
                    if (((LifecycleRegistry) lifecycle).getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        Object operand = this.operand;
                        // The observer added is the one extra's e makes for operand.
                        lifecycle.addObserver(((FragmentNavigator) this.extra).e.invoke(operand));
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Database database = (Database) object;
                database.getClass();
                // Prepares the output-update SQL held in operand; the statement is closed in
                // finally whether binding or stepping succeeds or throws.
                SqlStatement sqlStatement = database.prepare((String) this.operand);
                try {
                    // Placeholder 1 takes the output derived from receiver via Data.toByteArray and
                    // placeholder 2 the id. Unlike case 2, no row count is returned.
                    sqlStatement.bindBlob(1, Data.toByteArray((Data) this.receiver));
                    sqlStatement.bindText(2, (String) this.extra);
                    sqlStatement.step();
                }
                finally {
                    sqlStatement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
