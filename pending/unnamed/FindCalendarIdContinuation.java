/*
 * Carries the state of a suspended CalendarsImporter.saveCalendarIdMapping call. b() stores the resume
 * value, sets the top bit of stateBits, and re-enters saveCalendarIdMapping with null arguments and this
 * object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FindCalendarIdContinuation extends ContinuationImpl {
    final CalendarsImporter owner;
    int stateBits;
    String savedName;
    Object savedArg;

    public FindCalendarIdContinuation(CalendarsImporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object tag) {
        this.savedArg = tag;
        this.stateBits |= 0x80000000;
        // guess: CalendarSyncState is CalendarsImporter (CalendarStateFactory's four arguments); its two-string step saveCalendarIdMapping
        return this.owner.saveCalendarIdMapping(null, null, this);
    }
}
