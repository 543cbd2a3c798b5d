/*
 * Static helpers that fill in message builders, plus Android tracing, closing, cursor-reading,
 * coroutine and sampling utilities. Most setters call the builder's s() or copyOnWrite() first,
 * cast its message, assign the field and OR a presence bit into that message's bit field. The
 * build helpers call p() or build() and cast the result to the expected message type. The trace
 * helpers work against TraceState and the android.os.Trace section stack. Calls to beginTraceTree
 * and endTraceTree must pair on the same context and thread so that sections balance.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import android.app.Service;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Trace;

import java.time.Duration;
import java.time.Instant;
import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public class ProtoHelpers {

    /**
     * Ignores both arrays and chains to ProtoHelpers(byte[]) with null, which has an empty body.
     */
    public ProtoHelpers(byte[] dataSourceResolver, byte[] initialLocale) {
        this((byte[]) null);
    }

    /**
     * ContentSelection presence bits in bitField0_ are: label_ 1, summary_ 2, path_ 4 (setLabel),
     * owner_ 8 (setSubtitle) and settings_ 16 (setIcon). A message given a name and a summary
     * therefore holds 3. Repeating a setter keeps the same bit and replaces the value.
     */
    public static void setName(String name, MessageBuilder builder) {
        builder.s();
        ContentSelection brl = (ContentSelection)builder.b;
        ContentSelection currentHashCode2 = ContentSelection.DEFAULT_INSTANCE;
        brl.bitField0_ |= 1;
        brl.label_ = name;
    }

    public static void setIcon(ValueWrapper2 icon, MessageBuilder builder){
        builder.s();
        ContentSelection brl = (ContentSelection)builder.b;
        ContentSelection currentHashCode3 = ContentSelection.DEFAULT_INSTANCE;
        brl.settings_ = icon;
        brl.bitField0_ |= 16;
    }

    public static void setSubtitle(String subtitle, MessageBuilder builder){
        builder.s();
        ContentSelection brl = (ContentSelection)builder.b;
        ContentSelection currentHashCode4 = ContentSelection.DEFAULT_INSTANCE;
        brl.bitField0_ |= 8;
        brl.owner_ = subtitle;
    }

    public static void setSummary(String summary, MessageBuilder builder){
        builder.s();
        ContentSelection brl = (ContentSelection)builder.b;
        ContentSelection currentHashCode5 = ContentSelection.DEFAULT_INSTANCE;
        brl.bitField0_ |= 2;
        brl.summary_ = summary;
    }

    public static void setLabel(String label, MessageBuilder builder){
        builder.s();
        ContentSelection ci = (ContentSelection)builder.b;
        ContentSelection currentHashCode6 = ContentSelection.DEFAULT_INSTANCE;
        ci.bitField0_ |= 4;
        ci.path_ = label;
    }

    public static void addAllItems(Iterable content, MessageBuilder builder){
        builder.s();
        ContentSelection brl = (ContentSelection)builder.b;
        ContentSelection currentHashCode7 = ContentSelection.DEFAULT_INSTANCE;
        // When c() is false, items is first replaced by qpt.H(items), and only then does AbstractMessageLite.f
        // append content.
        ProtoList internalAddAll = brl.items_;
        if(!internalAddAll.c()){
            brl.items_ = qpt.H(internalAddAll);
        }
        // Reads brl.items_ again rather than using internalAddAll, so the items are appended to
        // the replacement list whenever one was installed just above.
        AbstractMessageLite.f(content, brl.items_);
    }

    public static void wrapItems(MessageBuilder builder){
        List unmodifiableContent = DesugarCollections.unmodifiableList(((ContentSelection)builder.b).items_);
        new ProtoList2(Objects.requireNonNull(unmodifiableContent));
    }

    /**
     * Assigns count directly and ORs no presence bit.
     */
    public static void setCount(int count, qpn builder) {
        builder.s();
        ((BackupCountMessage) builder.b).count = count;
    }

    /** Builds the builder's message (BackupOptInCallObserver's consent snapshot). */
    @SuppressWarnings("unchecked")
    public static <T> T build(qpn builder) {
        qpt dst = (qpt) builder.p();
        // getClass() serves as a null check: a null from p() throws NullPointerException. Every
        // p()-based build helper below does the same.
        dst.getClass();
        // Unchecked cast: if T does not match, the ClassCastException surfaces at the caller's
        // assignment, not here.
        return (T) dst;
    }

    public static BackupCountMessage buildCount(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (BackupCountMessage) dst;
    }

    public static CaptionSettings buildCaptionSettings(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (CaptionSettings)dst;
    }

    public static void setCaptionSettingsThumbnail(Thumbnail contents, qpn builder){
        // The null check runs before s(), so a null thumbnail throws without touching the builder.
        // On success the thumbnail is stored with presence bit 512.
        contents.getClass();
        builder.s();
        CaptionSettings captionSettings = (CaptionSettings)builder.b;
        CaptionSettings currentHashCode = CaptionSettings.DEFAULT_INSTANCE;
        captionSettings.thumbnail = contents;
        captionSettings.bitField0 |= 512;
    }

    /** Sets a contact record's thumbnail (ContactTypeMapper's photo-URL record). */
    public static void setContactRecordThumbnail(Thumbnail contents, qpn builder) {
        contents.getClass();
        // Rejects a null thumbnail first, but sets no presence bit, unlike the CaptionSettings and
        // DisplayRecord thumbnail setters.
        builder.s();
        ((ContactRecord) (Object) builder.b).thumbnail = contents;
    }

    public static ContactRecord buildContactRecord(qpn builder) {
        Object dst = builder.p();
        dst.getClass();
        return (ContactRecord) dst;
    }

    public static CalendarDetailsList buildCalendarDetailsList(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (CalendarDetailsList)dst;
    }

    /** A contact group's details; bit 1 of bitField0_ marks them present. */
    public static void setGroupInfo(Dimensions2 content, qpn builder) {
        content.getClass();
        builder.s();
        ItemGroup2 group = (ItemGroup2) builder.b;
        group.groupInfo_ = content;
        group.bitField0_ |= 1;
    }

    public static ItemGroup2 buildItemGroup(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (ItemGroup2) dst;
    }

    public static void setCalendarDetailsDimensions(Dimensions2 content, qpn builder){
        // Same steps as setGroupInfo, but on CalendarDetailsList: null is rejected, then
        // dimensions is stored with bit 1.
        content.getClass();
        builder.s();
        CalendarDetailsList detailsList = (CalendarDetailsList)builder.b;
        CalendarDetailsList currentHashCode = CalendarDetailsList.DEFAULT_INSTANCE;
        detailsList.dimensions = content;
        detailsList.bitField0 |= 1;
    }

    /** A contact date's month (1 to 12), kept in endX. */
    public static void setMonth(int month, MessageBuilder builder) {
        // No range check is made, so 0 or 13 is stored as given; the same holds for setDay.
        builder.s();
        ((NumericRange) builder.b).endX_ = month;
    }

    /** A contact date's day of the month, kept in endY. */
    public static void setDay(int day, MessageBuilder builder) {
        builder.s();
        ((NumericRange) builder.b).endY = day;
    }

    public static NumericRange buildDate(MessageBuilder builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (NumericRange) dst;
    }

    public static TimeRange2 buildTimeRange(MessageBuilder builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (TimeRange2)dst;
    }

    public static void setCalendarDay(CalendarDay type, MessageBuilder builder){
        builder.s();
        CalendarDate calendarDate = (CalendarDate)builder.b;
        CalendarDate currentHashCode = CalendarDate.DEFAULT_INSTANCE;
        // Stores the enum's getNumber() value, not the enum itself.
        calendarDate.day = type.getNumber();
        // Presence bit 1 of CalendarDate's bitField marks day as set.
        calendarDate.bitField |= 1;
    }

    public static CalendarEvent buildCalendarEvent(MessageBuilder builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (CalendarEvent)dst;
    }

    public static void setEventId(String eventId, MessageBuilder builder) {
        builder.s();
        ((CalendarEvent) builder.b).eventId = eventId;
    }

    /** Marks the event as a recurrence exception (an instance that departs from its series). */
    public static void markEvent(MessageBuilder builder) {
        // Sets only the flag; no presence bit is ORed.
        builder.s();
        ((CalendarEvent) builder.b).isRecurrenceException = true;
    }

    public static void setCalendarEventTitle(String name, qpn builder){
        builder.s();
        CalendarEvent calendarEvent = (CalendarEvent)builder.b;
        CalendarEvent currentHashCode2 = CalendarEvent.DEFAULT_INSTANCE;
        // The field named type holds the presence bits: the title uses 1 and
        // markCalendarEventDeleted uses 131072 (1 << 17). A title plus deleted leaves type at
        // 131073.
        calendarEvent.type |= 1;
        calendarEvent.title = name;
    }

    public static void markCalendarEventDeleted(qpn builder){
        builder.s();
        CalendarEvent calendarEvent = (CalendarEvent)builder.b;
        CalendarEvent currentHashCode3 = CalendarEvent.DEFAULT_INSTANCE;
        calendarEvent.type |= 131072;
        calendarEvent.deleted = true;
    }

    public static ValueWrapper buildValueWrapper(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (ValueWrapper)dst;
    }

    public static void setStringValue(String value, qpn builder){
        builder.s();
        ValueWrapper valueWrapper = (ValueWrapper)builder.b;
        ValueWrapper currentHashCode5 = ValueWrapper.DEFAULT_INSTANCE;
        // kind_ is assigned rather than ORed, so a string value replaces whatever kind was set
        // before.
        valueWrapper.kind_ = 2;
        valueWrapper.value = value;
    }

    public static NestedRecord2 buildNestedRecord(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (NestedRecord2)dst;
    }

    public static void setNestedRecordLabel(String title, qpn builder){
        builder.s();
        NestedRecord2 nestedRecord = (NestedRecord2)builder.b;
        NestedRecord2 currentHashCode6 = NestedRecord2.DEFAULT_INSTANCE;
        // NestedRecord2 bits are inner 1 (setNestedRecordValue) and label_ 2, so both setters
        // leave bitField0 at 3.
        nestedRecord.bitField0 |= 2;
        nestedRecord.label_ = title;
    }

    public static void setNestedRecordValue(ValueWrapper item, qpn builder){
        builder.s();
        NestedRecord2 nestedRecord = (NestedRecord2)builder.b;
        NestedRecord2 currentHashCode7 = NestedRecord2.DEFAULT_INSTANCE;
        nestedRecord.inner = item;
        nestedRecord.bitField0 |= 1;
    }

    public static ListRecord buildListRecord(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (ListRecord)dst;
    }

    public static void setListRecordTarget(Dimensions2 target, qpn builder){
        // Rejects null before s() and then stores target with presence bit 1.
        target.getClass();
        builder.s();
        ListRecord listRecord = (ListRecord)builder.b;
        ListRecord currentHashCode = ListRecord.DEFAULT_INSTANCE;
        listRecord.target = target;
        listRecord.bitField0 |= 1;
    }

    public static DisplayRecord buildDisplayRecord(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (DisplayRecord)dst;
    }

    public static void setDisplayRecordThumbnail(Thumbnail value, qpn builder){
        value.getClass();
        builder.s();
        DisplayRecord displayRecord = (DisplayRecord)builder.b;
        DisplayRecord currentHashCode = DisplayRecord.DEFAULT_INSTANCE;
        displayRecord.thumbnail = value;
        // Presence bit 2097152 is 1 << 21.
        displayRecord.bitField |= 2097152;
    }

    public static BackupTimingMessage buildBackupTimingMessage(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (BackupTimingMessage)dst;
    }

    public static void putAccountId(Optional2 accountId, Bundle arguments){
        // When present, the id goes under both "account_id" and "TIKTOK_FRAGMENT_ACCOUNT_ID". When
        // absent, only the no-account flag is written, so the id keys are missing rather than 0.
        // c() must be an AccountId.
        if(accountId.g()){
            int accountId2 = ((AccountId)accountId.c()).id;
            arguments.putInt("account_id", accountId2);
            arguments.putInt("TIKTOK_FRAGMENT_ACCOUNT_ID", accountId2);
        }
        else{
            arguments.putBoolean("TIKTOK_FRAGMENT_NO_ACCOUNT_ONLY", true);
        }
    }

    public static void setBackupDuration(long timeElapsedMs, qpn builder){
        builder.s();
        BackupTimingMessage protoType = (BackupTimingMessage)builder.b;
        BackupTimingMessage currentHashCode4 = BackupTimingMessage.DEFAULT_INSTANCE;
        // BackupTimingMessage keeps its presence bits in the field named count: retryCount 1,
        // state 2, duration 8. Setting all three gives count 11.
        protoType.count |= 8;
        protoType.duration = timeElapsedMs;
    }

    public static void setBackupState(int type, qpn builder){
        builder.s();
        BackupTimingMessage protoType = (BackupTimingMessage)builder.b;
        BackupTimingMessage currentHashCode5 = BackupTimingMessage.DEFAULT_INSTANCE;
        // Stores type minus one, so type 1 becomes state 0 and type 3 becomes 2. A type of 0 gives
        // -1.
        protoType.state = type - 1;
        protoType.count |= 2;
    }

    public static void setBackupRetryCount(int code, qpn builder){
        builder.s();
        BackupTimingMessage protoType = (BackupTimingMessage)builder.b;
        BackupTimingMessage currentHashCode6 = BackupTimingMessage.DEFAULT_INSTANCE;
        // Like setBackupState, this stores code minus one; code 4 gives retryCount 3.
        protoType.retryCount = code - 1;
        protoType.count |= 1;
    }

    public static BackupCountMessage buildBackupCountMessage(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (BackupCountMessage)dst;
    }

    public static void setBackupTotal(int code, qpn builder){
        builder.s();
        BackupCountMessage protoType = (BackupCountMessage)builder.b;
        BackupCountMessage currentHashCode = BackupCountMessage.DEFAULT_INSTANCE;
        // Stores code minus one with presence bit 1 in BackupCountMessage's count field; code 2
        // gives total 1.
        protoType.total = code - 1;
        protoType.count |= 1;
    }

    public static qpt buildEventRecord(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return dst;
    }

    public static DurationProto toProtoDuration(Duration duration) {
        DurationProto src = MessageConverter.fromDuration(duration);
        // Each converter below null-checks the MessageConverter result with getClass() before
        // returning it.
        src.getClass();
        return src;
    }


    public static ProtoTimestamp toProtoInstant(Instant instant) {
        ProtoTimestamp src = MessageConverter.fromInstant(instant);
        src.getClass();
        return src;
    }

    public static Duration toDuration(DurationProto protoDuration) {
        Duration src = MessageConverter.toDuration(protoDuration);
        src.getClass();
        return src;
    }

    public static TraceCategory getTraceComponent(Context context) {
        // Looks up the ServiceTracerEntryPoint for the context. getTraceComponent takes its
        // tracer; getTraceComponents takes its interceptor set.
        return ServerCallListener.l(context, ServiceTracerEntryPoint.class).tracer();
    }

    public static Set getTraceComponents(Context context) {
        return ServerCallListener.l(context, ServiceTracerEntryPoint.class).interceptors();
    }

    private static TraceSpan fallbackTrace(Service service, String name) {
        // Runs ThreadGuard.enforce() before opening a span named name on the tracer, passing the
        // fixed code 391.
        ThreadGuard.enforce();
        return getTraceComponent(service).beginSpan(name, 391);
    }

    private static TraceContext resolveTrace(Intent intent, boolean isCrossThread) {
        IntentTraces instance = IntentTraces.INSTANCE;
        // Same result as IntentTraces.fromIntent(intent, isCrossThread).
        return isCrossThread ?
            IntentTraces.fromIntent(intent, true) :
            IntentTraces.fromIntent(intent, false);
    }

    public static TraceSpan startTrace(Service service, Intent trace, String name, boolean convertToCrossThread) {
        // With no intent, or an intent that carries no trace context, this opens a fresh span.
        // Otherwise it makes the intent's context current through TraceState.set and returns
        // TraceAction(5) instead of a span.
        if(trace == null){
            return fallbackTrace(service, name);
        }
        TraceContext tikTokTraceContext = resolveTrace(trace, convertToCrossThread);
        if(tikTokTraceContext == null){
            return fallbackTrace(service, name);
        }
        TraceState.set(tikTokTraceContext);
        return new TraceAction(5);
    }

    public static TraceInterceptor createTraceSpan(Service service, Intent fromIntent) {
        // An intent without a trace context gets NoTraceInterceptor.INSTANCE. Only intents that
        // carry one get an interceptor over the service's interceptor set, and the trace is read
        // without cross-thread conversion.
        if(fromIntent == null ||
        resolveTrace(fromIntent, false) == null){
            return NoTraceInterceptor.INSTANCE;
        }
        Set tikTokTracer = getTraceComponents(service);
        return TraceInterceptor.of(tikTokTracer);
    }

    // True when there is no trace on this thread, or when the current trace is an active async one.
    public static boolean isTracing(){
        TraceContext traceContext = TraceState.current();
        if(traceContext == null || traceContext.equals(EmptyTraceContext.INSTANCE)) {
            return true;
        }
        else if((traceContext instanceof AsyncTraceContext) && ((AsyncTraceContext)traceContext).isActive()){
            // enforce() runs only when isEnforced() is true; either way an active async context
            // makes the result true.
            if(ThreadGuard.isEnforced()){
                ThreadGuard.enforce();
            }
            return true;
        }
        return false;
    }

    public static void beginTrace(TraceContext openTelemetrySpanKey) {
        // Opens exactly one Trace section, named by TraceState.sectionName from the context's
        // name.
        String name = TraceState.sectionName(openTelemetrySpanKey.getName());
        Trace.beginSection(name);
    }

    public static void beginTraceTree(TraceContext openTelemetrySpanKey) {
        // Recurses to the stopping point first, so sections open from the root down. The stopping
        // point opens two sections, getSectionName and then beginTrace; each level below it opens
        // one. For child C of root P on this thread that is three sections: P's section name, P's
        // name, then C's name.
        if(isCrossThread(openTelemetrySpanKey) || openTelemetrySpanKey.getParent() == null){
            Trace.beginSection(openTelemetrySpanKey.getSectionName());
            beginTrace(openTelemetrySpanKey);
        }
        else{
            beginTraceTree(openTelemetrySpanKey.getParent());
            beginTrace(openTelemetrySpanKey);
        }
    }

    public static void endTraceTree(TraceContext tikTokTraceContext) {
        // Closes one section for each level below the stopping point and two at it, matching the
        // count beginTraceTree opened; C under root P closes three. The stop test compares against
        // the current thread, so it must run on the same thread as the matching begin.
        if(isCrossThread(tikTokTraceContext) || tikTokTraceContext.getParent() == null){
            Trace.endSection();
            Trace.endSection();
        }
        else{
            Trace.endSection();
            endTraceTree(tikTokTraceContext.getParent());
        }
    }

    public static boolean isCrossThread(TraceContext tikTokTraceContext) {
        Thread localTrackerThread = tikTokTraceContext.getThread();
        // Compares thread identity, so a context made on this thread is never cross-thread.
        return localTrackerThread != Thread.currentThread();
    }

    public static void closeQuietly(Object closeable) {
        // Failures are not swallowed. A Throwable from close() or release() is rethrown as is,
        // checked ones included, and an object of none of the three types throws
        // IllegalArgumentException. AutoCloseable is tested first, so an object that is also an
        // ExecutorService is closed with close().
        try {
            if (closeable instanceof AutoCloseable) {
                ((AutoCloseable) closeable).close();
                return ;
            }

            if (closeable instanceof ExecutorService) {
                HashUtil.closeExecutor((ExecutorService) closeable);
                return ;
            }

            if (closeable instanceof ContentProviderClient) {
                ((ContentProviderClient) closeable).release();
                return ;
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }

        throw new IllegalArgumentException();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // method never returns; its RuntimeException return type only lets callers write throw.
        throw (T) t;
    }

    public static GuavaImmutableList readRows(Cursor cr, Function1 reader) {
        BaseImmutableListBuilder builder = new BaseImmutableListBuilder(4);

        // An empty cursor gives an empty list. Each reader call receives a new ReadOnlyCursor over
        // the same cursor at its current row, results keep row order, and the cursor is left past
        // the last row without being closed.
        if (cr.moveToFirst()) {
            do {
                builder.h(reader.invoke(new ReadOnlyCursor(cr)));
            } while (cr.moveToNext());
        }

        GuavaImmutableList result = builder.g();
        result.getClass();
        return result;
    }

    public static Object awaitSuspend(
        CoroutineContext coroutineContextHolder, Function2 block, Continuation continuation) {
        // Calls a suspend function from Java: the return value is either block's result or the
        // coroutine suspension marker, with completion delivered through continuation.
        return CoroutineScopeKt.coroutineScope(new CancellableQueryCoroutine(coroutineContextHolder, block, null), continuation);
    }

    public static ListenableFuture padMetadata(ListenableFuture targetMetadata) {
        return FlowFactories.transform(targetMetadata, new IndexedFunction(19), DefaultFallback.INSTANCE);
    }

    public static ListenableFuture createUnsupportedForeground() {
        RuntimeException exception = new UnsupportedOperationException(
                "A NoAccountWorker or AccountWorker used by a TikTokWorkSpec with setExpedited() must "
                        + "override getForegroundInfoAsync() in order to support API levels < 31."
        );

        // Returns an already-failed future rather than throwing.
        return ByteSearch.immediateFailedFuture((Throwable) exception);
    }

    public static boolean sampleUuid(UUID eventTraceId, float samplingRate) {
        // Only the UUID's low 64 bits feed the sampling decision.
        return ProtoHelpers.shouldSample(eventTraceId.getLeastSignificantBits(), samplingRate);
    }

    // Compares the low 30 bits of the hash against the rate scaled to 2^30.
    public static boolean shouldSample(long eventTraceIdHash, float samplingRate) {
        int hash = (int) eventTraceIdHash;
        // The cast to int keeps the low 32 bits, and the mask keeps 30 of them. Rate 0.25 gives
        // the threshold 268435456, passing a quarter of the range. Rate 0 or below passes nothing,
        // and rate 1 or above passes everything, since the masked value is at most 2^30 - 1.
        return (hash & 0x3fffffff) < (int) (samplingRate * 1.0737418E09F);
    }

    public static int mapSyncType(int clientType) {
        // 0 maps to 1, 1 to 2 and 2 to 3; any other value, negatives included, maps to 0.
        return clientType != 0
            ? clientType != 1
            ? clientType != 2
            ? 0
            : 3
            : 2
            : 1;
    }

    public static TraceCategory getTracerComponent(Context context) {
        // Same lookup as getTraceComponent, but through TracerEntryPoint instead of
        // ServiceTracerEntryPoint.
        return ServerCallListener.l(context, TracerEntryPoint.class).tracer();
    }

    public static ListenableFuture enqueueSingle(WorkScheduler scheduler, String name, int policy, WorkSpecEntry entry) {
        // Wraps the one entry in an immutable single-element list for schedule().
        return scheduler.schedule(name, policy, Collections.singletonList(entry));
    }

    public static CountPair buildCountPair(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (CountPair)dst;
    }

    public static void setCountPairSecond(int second, qpn builder){
        builder.s();
        CountPair countPair = (CountPair)builder.b;
        CountPair currentHashCode = CountPair.DEFAULT_INSTANCE;
        // CountPair bits are first 2 and second 4; both setters leave bitField at 6.
        countPair.bitField |= 4;
        countPair.second = second;
    }

    public static void setCountPairFirst(int first, qpn builder){
        builder.s();
        CountPair countPair = (CountPair)builder.b;
        CountPair currentHashCode = CountPair.DEFAULT_INSTANCE;
        countPair.bitField |= 2;
        countPair.first = first;
    }

    public static DimensionsRecord buildDimensionsRecord(qpn builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (DimensionsRecord)dst;
    }

    public static void setDimensionsRecordDimensions(Dimensions2 dimensions, qpn builder){
        // Rejects null before s() and then stores dimensions with presence bit 1.
        dimensions.getClass();
        builder.s();
        DimensionsRecord dimensionsRecord = (DimensionsRecord)builder.b;
        DimensionsRecord currentHashCode = DimensionsRecord.DEFAULT_INSTANCE;
        dimensionsRecord.dimensions = dimensions;
        dimensionsRecord.bitField |= 1;
    }

    public static ContentSelection buildContentSelection(MessageBuilder builder) {
        qpt dst = (qpt) builder.p();
        dst.getClass();
        return (ContentSelection)dst;
    }

    /**
     * These constructors do nothing; TikTokProtoArgument.Companion is built with the int one.
     */
    public ProtoHelpers(byte[] unused) {
    }

    public ProtoHelpers() {
    }

    public ProtoHelpers(int unused) {
    }

    // Schema version of a system-app data type's default message, and its build.
    public static void setAccessibilitySchema(Object version, MessageBuilder<?> builder) {
        // All five schema setters make this same setField call and differ only in name, so the
        // builder's message type decides what "schemaVersion" names.
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildAccessibility(MessageBuilder<?> builder) {
        // Uses build() instead of p(), and unlike the p()-based helpers it has no null check.
        return (T) builder.build();
    }

    public static void setAccountsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildAccounts(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setCallLogsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildCallLogs(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setContactsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildContacts(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setWalletCardsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildWalletCards(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static AccessibilityConfig buildAccessibilityConfig(MessageBuilder<?> builder) {
        return (AccessibilityConfig) builder.build();
    }

    // BackupTimingMessage (the setup-companion session state MigrationLogBuilder merges) on the message
    // builder: the same fields and bits as setBackupRetryCount/setBackupState/setBackupDuration. Its long
    // field holds the session id.

    public static void setTimingCode(int code, MessageBuilder builder) {
        builder.copyOnWrite();
        BackupTimingMessage timing = (BackupTimingMessage) builder.instance;
        // Stores code minus one with bit 1, as setBackupRetryCount does; code 3 gives retryCount
        // 2.
        timing.retryCount = code - 1;
        timing.count |= 1;
    }

    public static void setTimingState(int code, MessageBuilder builder) {
        builder.copyOnWrite();
        BackupTimingMessage timing = (BackupTimingMessage) builder.instance;
        timing.state = code - 1;
        timing.count |= 2;
    }

    public static void setTimingDuration(long value, MessageBuilder builder) {
        builder.copyOnWrite();
        BackupTimingMessage timing = (BackupTimingMessage) builder.instance;
        timing.count |= 8;
        timing.duration = value;
    }

    /** The session id, in the same long field (setTimingDuration). */
    public static void setSessionId(long sessionId, MessageBuilder builder) {
        // Shares duration's field and bit 8, so whichever of setSessionId and setTimingDuration
        // runs last sets the value.
        setTimingDuration(sessionId, builder);
    }

    public static BackupTimingMessage buildTiming(MessageBuilder builder) {
        return (BackupTimingMessage) builder.build();
    }
}
