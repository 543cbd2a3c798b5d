/*
 * Records migration events. Each log method wraps its arguments in a Function1 and passes it to
 * writeEvent, which fills a fresh ProtoEventLog through that function, wraps it in an EventWrapper
 * and a LogEnvelope, and sends it to the writer. A few methods also change the shared
 * MigrationLogBuilder before writing: recordSnapshot sets extraState and updateSlotPair edits
 * notesBuilder, so that state outlives the single event. Some calls write nothing: empty maps, and
 * named items when buffered is false.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventLogger3 {
    private final boolean buffered;
    private final MigrationLogBuilder builder;
    public final boolean debug;
    public final boolean enabled;
    private final MetricsEventWriter writer;
    public final long timestamp;
    public final boolean verbose;

    public EventLogger3(MetricsEventWriter writer, MigrationLogBuilder builder, boolean enabled, long timestamp,
                        boolean verbose, boolean buffered, boolean debug) {
        // Calling getClass on a null reference throws NullPointerException, so a null builder is
        // rejected at construction; writer is not checked.
        builder.getClass();
        this.writer = writer;
        this.builder = builder;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.verbose = verbose;
        this.buffered = buffered;
        this.debug = debug;
    }

    public final void logPair(int i, int j) {
        // logPairChange and updateSlotPair build the same writer type with trailing arguments 1
        // and 2, so this 0 is what sets this call apart.
        writeEvent(new IntPairWriter(i, j, 0));
    }

    public final void logStep(int i) {
        // The trailing number is the only difference from logStage (2), logCount (4) and logLimit
        // (5).
        writeEvent(new ActionDispatcher(i, 3));
    }

    public final void logStart() {
        // logFinish builds the same ImportOptions type with 2 instead of 0.
        writeEvent(new ImportOptions(0));
    }

    public final void logFlagWithValue(boolean flag, Integer value) {
        writeEvent(new FlagIntegerWriter(flag, value, 1));
    }

    public final void logDataCopied() {
        writeEvent(new DataCopiedDescriptionFunction(17));
    }

    public final void logFinish() {
        writeEvent(new ImportOptions(2));
    }

    public final void logStage(int i) {
        writeEvent(new ActionDispatcher(i, 2));
    }

    public final void logImportRequest(ResourceType resourceType, ImportResult2 result, CredentialType credentialType, ImportStage stage) {
        // Only resourceType and result are null-checked; credentialType and stage pass through as
        // given, possibly null.
        resourceType.getClass();
        result.getClass();
        writeEvent(new ImportRequestWriter(resourceType, result, credentialType, stage, 3));
    }

    public final void logResultData(ResultCode resultCode, Map exportResults) {
        // Maps the code to a resource type and then follows logResourceData, including its skip on
        // an empty map.
        ResourceType resType = MigrationHelpers.mapResourceType(resultCode);
        logResourceData(resType, exportResults);
    }

    public final void logResourceData(ResourceType resourceType, Map data) {
        resourceType.getClass();
        // An empty map writes no event at all; a null map throws here.
        if (!data.isEmpty()) {
            writeEvent(new DispatchFunction(resourceType, data, 15));
        }
    }

    public final void logKeyedData(String key, Map data) {
        if (!data.isEmpty()) {
            writeEvent(new DispatchFunction(key, data, 16));
        }
    }

    public final void logNamedItem(ProtoNamedItem item) {
        // With buffered false the item is dropped and nothing is written.
        if (buffered) {
            writeEvent(new MultiActionCallback(item, 12));
        }
    }

    public final void recordSnapshot(List paths, SnapshotRecord snapshot) {
        // extraState is set on the shared builder before the event is sent, unlike logSnapshot,
        // which writes a different trailing code (17 instead of 20) and leaves the builder
        // untouched.
        builder.extraState = EnumConverter.convertSnapshot(snapshot);
        writeEvent(new DispatchFunction(paths, snapshot, 20, null));
    }

    public final void logSnapshot(List paths, SnapshotRecord snapshot) {
        writeEvent(new DispatchFunction(paths, snapshot, 17, null));
    }

    public final void logMeasurement(ProgressProto progress, long startTimeMillis, long endTimeMillis, Integer rank, Integer level) {
        // Fields 1, 4, 8 and 16 are always marked. 32 and 64 are marked only for a non-null rank
        // or level, and bit 2 is never set here. Example: rank 3 with level null gives index
        // 1|4|8|16|32 = 61.
        qpn builder = Measurement.DEFAULT_INSTANCE.p();
        float val1 = progress.progress;
        builder.s();
        Measurement measurement1 = (Measurement) builder.b;
        measurement1.index |= 1;
        measurement1.ratio = val1;
        int val2 = progress.timeRemainingSec;
        builder.s();
        Measurement measurement2 = (Measurement) builder.b;
        measurement2.index |= 4;
        measurement2.count = val2;
        long val3 = startTimeMillis;
        builder.s();
        Measurement measurement3 = (Measurement) builder.b;
        measurement3.index |= 8;
        measurement3.startTimeMillis = val3;
        long val4 = endTimeMillis;
        builder.s();
        Measurement measurement4 = (Measurement) builder.b;
        measurement4.index |= 16;
        measurement4.endTimeMillis = val4;
        Integer optField = rank;
        if (optField != null) {
            int rkVal = optField;
            builder.s();
            Measurement measurement5 = (Measurement) builder.b;
            measurement5.index |= 32;
            measurement5.rank = rkVal;
        }
        optField = level;
        if (optField != null) {
            int lvlVal = optField;
            builder.s();
            Measurement measurement6 = (Measurement) builder.b;
            measurement6.index |= 64;
            measurement6.level = lvlVal;
        }
        qpn finalBuilder = builder;
        // The built Measurement is fixed before it is wrapped, so later builder edits don't reach
        // the event.
        qpt message = (qpt) finalBuilder.p();
        Measurement built = (Measurement) message;
        writeEvent(new MultiActionCallback(built, 19));
    }

    public final void logScanReport(TransferSummaryInfo summaryInfo, Map map, Map map2, List list, Map map3, Set set) {
        // Only set is null-checked; the maps, list and summaryInfo are not.
        set.getClass();
        writeEvent(new ScanReportWriter(summaryInfo, map, map2, list, map3, this, set));
    }

    public final void logExportPlan(ExportPlan plan) {
        writeEvent(new ProfileListConverter(plan));
    }

    public final void logCookieSettings(boolean primary, boolean secondary) {
        writeEvent(new CookieSettingsWriter(primary, secondary));
    }

    public final void logRange(Integer start, Integer end) {
        writeEvent(new DispatchFunction(start, end, 19));
    }

    // Fills a fresh event through the lambda, wraps it in an envelope and hands it to the writer
    public final void writeEvent(Function1 writerLambda) {
        qpn stateBuilder = ProtoEventLog.DEFAULT_INSTANCE.p();
        // A freshly created builder for each call keeps the content of one event out of the next.
        stateBuilder.getClass();

        BackupStateReporter reporter = new BackupStateReporter(stateBuilder);
        // The function writes into reporter.builder, so the message built on the next line holds
        // whatever it set.
        writerLambda.invoke(reporter);
        qpt eventPayload = (qpt) ((qpn) reporter.builder).p();
        eventPayload.getClass();
        ProtoEventLog eventLog = (ProtoEventLog) eventPayload;

        qpn logEnvelopeBuilder = LogEnvelope.DEFAULT_INSTANCE.p();
        qpn eventWrapperBuilder = EventWrapper.DEFAULT_INSTANCE.p();
        eventWrapperBuilder.s();
        EventWrapper wrapperInstance = (EventWrapper) eventWrapperBuilder.b;
        wrapperInstance.event = eventLog;
        // Every event gets the same wrapper flags value, whichever log method produced it.
        wrapperInstance.flags = 36;
        MediaFileUtils.writeMessage(ByteSearch.buildMessage(eventWrapperBuilder), logEnvelopeBuilder);
        LogEnvelope logEnvelope = MediaFileUtils.buildEnvelope(logEnvelopeBuilder);

        // Every event reaches the writer under the single id 273047.
        writer.logEvent(273047, logEnvelope);
    }

    public final void logConfig(int msgIndex, boolean isReceived, int totalTransferred, int expectedTotal) {
        writeEvent(new ConfigWriter(msgIndex, isReceived, this, totalTransferred, expectedTotal));
    }

    public final void logSessionInfo(String name, int first, int second) {
        writeEvent(new SessionInfoWriter(name, first, second));
    }

    public final void updateSlotPair(int kind, int size) {
        // Changes persist on the shared notesBuilder: kind goes through toRangeType and
        // MergedCallCredentials.e into index with bit 1, size is stored with bit 2, and then the
        // pair is also logged as an event.
        MessageBuilder notesBuilder = builder.notesBuilder;
        int slotEnum = EnumConverter.toRangeType(kind);
        notesBuilder.s();
        BackupSlotMessage slotBuilder = (BackupSlotMessage) notesBuilder.b;
        BackupSlotMessage defaultInstance = BackupSlotMessage.DEFAULT_INSTANCE;
        slotBuilder.index = MergedCallCredentials.e(slotEnum);
        slotBuilder.count |= 1;
        notesBuilder.s();
        BackupSlotMessage slotBuilder2 = (BackupSlotMessage) notesBuilder.b;
        slotBuilder2.count |= 2;
        slotBuilder2.size = size;
        writeEvent(new IntPairWriter(kind, size, 2));
    }

    public final void logPairChange(int n, int value) {
        writeEvent(new IntPairWriter(n, value, 1));
    }

    public final void logResourceRequest(ResourceRequest request, int operationType, long durationMs) {
        // Only request is null-checked before the writer is built.
        request.getClass();
        writeEvent(new ResourceRequestWriter(request, operationType, durationMs));
    }

    public final void logLimit(int value) {
        writeEvent(new ActionDispatcher(value, 5));
    }

    public final void logCount(int value) {
        writeEvent(new ActionDispatcher(value, 4));
    }
}
