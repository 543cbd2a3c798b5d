/*
 * Keeps the suspended state of CalendarsImporter.importProtoData in its saved fields across a
 * suspension. b() stores the result, sets the top bit of stateBits, and re-enters importProtoData
 * with null arguments and this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SyncCalendarContinuation extends ContinuationImpl {
    final CalendarsImporter owner;
    int stateBits;
    Object savedFirst;
    Object savedSecond;
    Object savedThird;
    Object savedFourth;
    Object savedFifth;
    Object savedResult;
    CalendarInfoProto savedFlowHolder;

    public SyncCalendarContinuation(CalendarsImporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateBits |= 0x80000000;
        // guess: CalendarSyncState is CalendarsImporter (CalendarStateFactory's four arguments); its two-argument import step
        return this.owner.importProtoData(null, null, this);
    }
}
