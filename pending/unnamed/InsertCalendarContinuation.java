/*
 * Carries the state of a suspended BackupFlowController.insertCalendar call. b() saves the result,
 * sets the top bit of stateBits, and re-enters insertCalendar with null arguments and this object.
 */
package unnamed;

public final class InsertCalendarContinuation extends snc {
    final BackupFlowController owner;
    public int stateBits;
    public Object savedArg;

    public InsertCalendarContinuation(BackupFlowController owner, smp continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.savedArg = result;
        this.stateBits |= 0x80000000;
        return this.owner.insertCalendar(null, null, this);
    }
}
