/*
 * Processes one CalendarBatchResult as a suspend lambda. It saves an event-id mapping for each
 * event in the batch, one suspending call at a time. It then adds the batch's success count and
 * per-reason failure counts to the importer's statsReporter and sends the batch size to
 * progressChannel. The list, the stats object and the iterator are saved into fields before each
 * call, so a resumed run goes on with the next event.
 */
package unnamed;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImporterSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object stats;
    Object iterator;
    int label;
    /**
     * Holds the CalendarBatchResult set by create until the first run, and after that the batch's
     * event list.
     */
    Object batch;
    final /* synthetic */ CalendarRestorer importer;
    final /* synthetic */ String calendarId;
    final /* synthetic */ Map idMap;
    final /* synthetic */ Channel progressChannel;

    public ImporterSummaryCoroutine(CalendarRestorer calendarEventsImporter, String str, Map map, Channel channel2, Continuation continuation) {
        super(2, continuation);
        this.importer = calendarEventsImporter;
        this.calendarId = str;
        this.idMap = map;
        this.progressChannel = channel2;
    }

    @Override // unnamed.Function2
    public final /* bridge */ Object invoke(Object obj, Object obj2) {
        ImporterSummaryCoroutine summaryCoroutine = (ImporterSummaryCoroutine) create((CalendarBatchResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return summaryCoroutine.invokeSuspend(unit);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        List list;
        Iterator it;
        Unit unit = Unit.INSTANCE;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a resumed run, restore the list, stats and iterator saved before the suspending call.
        if (this.label != 0) {
            it = (Iterator) this.iterator;
            obj2 = this.stats;
            list = (List) this.batch;
            CollectionUtils2.throwOnFailure(obj);
        } else {
            CollectionUtils2.throwOnFailure(obj);
            CalendarBatchResult calendarBatchResult = (CalendarBatchResult) this.batch;
            list = calendarBatchResult.events;
            obj2 = calendarBatchResult.stats;
            it = list.iterator();
        }
        while (it.hasNext()) {
            ApplyOptions applyOptions = (ApplyOptions) it.next();
            CalendarRestorer calendarEventsImporter = this.importer;
            String str = this.calendarId;
            Map map = this.idMap;
            this.batch = list;
            this.stats = obj2;
            this.iterator = it;
            this.label = 1;
            GoogleClassNameLogger logger = CalendarRestorer.LOG;
            if (calendarEventsImporter.saveEventIdMapping(applyOptions, str, map, this) == obj3) {
                return obj3;
            }
        }
        CalendarRestorer calendarEventsImporter2 = this.importer;
        ImporterCounter importerCounter = (ImporterCounter) obj2;
        // Example: stats with 8 successes and a count of 2 for RATE_LIMIT_EXCEEDED add 8 successes
        // and 2 rate-limit failures to statsReporter.
        int i2 = importerCounter.snapshot().successCount;
        ImporterCounter importerCounter2 = calendarEventsImporter2.statsReporter;
        importerCounter2.addSuccess(i2);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) importerCounter.snapshot().failureReasonToCount).entrySet()) {
            FailureReason3 key = (FailureReason3) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            // Keys must be CalendarApiErrorCode constants; any other FailureReason3 throws
            // ClassCastException here.
            importerCounter2.addImportFailure((CalendarApiErrorCode) key, intValue);
        }
        // Counts every event in the batch, whatever its outcome; offer does not suspend, and its
        // result is not checked.
        this.progressChannel.offer(new Integer(list.size()));
        return unit;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ImporterSummaryCoroutine summaryCoroutine = new ImporterSummaryCoroutine(this.importer, this.calendarId, this.idMap, this.progressChannel, continuation);
        // The batch argument is stored so that invokeSuspend unpacks it on its first run.
        summaryCoroutine.batch = obj;
        return summaryCoroutine;
    }
}
