/*
 * Runs one batch step as a two-argument suspend lambda and reports a running total through
 * progressCallback when the step ends. invokeSuspend starts a PermissionRequest through
 * ErrorFactory.runInScope, built from both event maps and the importer. Whether that call
 * finishes, fails at once or fails after resuming, batchSize is added to the importer's shared
 * failureCount and the new total goes to the callback. A failure is rethrown after it is reported.
 */
package unnamed;

import java.util.Map;

final class ImporterCounterCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run and 1 once runInScope has started; it picks between the start and
     * resume branches of invokeSuspend.
     */
    int label;
    final /* synthetic */ Function1 progressCallback;
    final /* synthetic */ CalendarEventsImporter importer;
    final /* synthetic */ int batchSize;
    final /* synthetic */ Map eventsByCalendar;
    final /* synthetic */ Map eventsById;

    public ImporterCounterCoroutine(Function1 function1, CalendarEventsImporter calendarEventsImporter, int i, Map map, Map map2, Continuation continuation) {
        super(2, continuation);
        this.progressCallback = function1;
        this.importer = calendarEventsImporter;
        this.batchSize = i;
        this.eventsByCalendar = map;
        this.eventsById = map2;
    }

    @Override // unnamed.Function2
    public final /* bridge */ Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit as the
        // incoming result; the scope argument is cast but not kept.
        ImporterCounterCoroutine counterCoroutine = (ImporterCounterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return counterCoroutine.invokeSuspend(unit);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CollectionUtils2.throwOnFailure(obj);
            try {
                PermissionRequest permissionRequest = new PermissionRequest(this.eventsByCalendar, this.importer, this.eventsById, null, 1);
                // Set before the call so that, if runInScope suspends, resumption takes the else
                // branch instead of starting the request again.
                this.label = 1;
                if (ErrorFactory.runInScope(permissionRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                // Progress is reported even when the batch fails, but not while suspended.
                Function1 function1 = this.progressCallback;
                CalendarEventsImporter calendarEventsImporter = this.importer;
                function1.invoke(new Integer(calendarEventsImporter.failureCount.addAndGet(this.batchSize)));
                throw th;
            }
        } else {
            try {
                // Rethrows a failure delivered on resumption so that the catch below reports it.
                CollectionUtils2.throwOnFailure(obj);
            } catch (Throwable th) {
                Function1 function1 = this.progressCallback;
                CalendarEventsImporter calendarEventsImporter = this.importer;
                function1.invoke(new Integer(calendarEventsImporter.failureCount.addAndGet(this.batchSize)));
                throw th;
            }
        }
        Function1 function12 = this.progressCallback;
        CalendarEventsImporter calendarEventsImporter2 = this.importer;
        // Example: with batchSize 25 and failureCount at 50, the callback receives 75 on this
        // path.
        function12.invoke(new Integer(calendarEventsImporter2.failureCount.addAndGet(this.batchSize)));
        return Unit.INSTANCE;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImporterCounterCoroutine(this.progressCallback, this.importer, this.batchSize, this.eventsByCalendar, this.eventsById, continuation);
    }
}
