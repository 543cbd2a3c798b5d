/*
 * Keeps the suspended state of CalendarSyncState.syncCalendar in its saved fields across a
 * suspension. b() stores the result, sets the top bit of stateBits, and re-enters syncCalendar
 * with null arguments and this object.
 */
package unnamed;

final class SyncCalendarContinuation extends snc {
    final CalendarSyncState owner;
    int stateBits;
    Object savedFirst;
    Object savedSecond;
    Object savedThird;
    Object savedFourth;
    Object savedFifth;
    Object savedResult;
    CalendarInfoProto savedFlowHolder;

    public SyncCalendarContinuation(CalendarSyncState owner, smp continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.savedResult = result;
        this.stateBits |= 0x80000000;
        return this.owner.syncCalendar(null, null, this);
    }
}
