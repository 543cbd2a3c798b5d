/*
 * Carries the state of a suspended BackupFlowController.queryCalendars call. b() saves the token,
 * sets the top bit of stateBits, and re-enters queryCalendars with null arguments and this object.
 */
package unnamed;

public final class QueryCalendarsContinuation extends snc {
    final BackupFlowController owner;
    public int stateBits;
    public Object savedArg;

    public QueryCalendarsContinuation(BackupFlowController owner, smp continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object token) {
        this.savedArg = token;
        this.stateBits |= 0x80000000;
        return this.owner.queryCalendars(null, null, this);
    }
}
