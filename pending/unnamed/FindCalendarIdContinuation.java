/*
 * Carries the state of a suspended CalendarSyncState.findCalendarId call. b() stores the resume
 * value, sets the top bit of stateBits, and re-enters findCalendarId with null arguments and this
 * object.
 */
package unnamed;

final class FindCalendarIdContinuation extends snc {
    final CalendarSyncState owner;
    int stateBits;
    String savedName;
    Object savedArg;

    public FindCalendarIdContinuation(CalendarSyncState owner, smp continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object tag) {
        this.savedArg = tag;
        this.stateBits |= 0x80000000;
        return this.owner.findCalendarId(null, null, this);
    }
}
