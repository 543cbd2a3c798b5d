/*
 * Resumption state for the writer's updateRecurringEventInstance. invokeSuspend saves the result
 * in L$0, sets the label's sign bit to mark a resume, and calls that method again with null, zero
 * and false arguments plus itself.
 */
package unnamed;

final class GoogleCalendarApiWriterContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    final /* synthetic */ GoogleCalendarWriterImpl writer;

    public GoogleCalendarApiWriterContinuation(GoogleCalendarWriterImpl googleCalendarWriterImpl, Continuation continuation) {
        super(continuation);
        this.writer = googleCalendarWriterImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object result2;
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        result2 = this.writer.updateRecurringEventInstance(null, null, 0L, null, false, null, this);
        // A suspension marker is returned unchanged; any other return is wrapped in Failures.
        return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : new Failures(result2);
    }
}
