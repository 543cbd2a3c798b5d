/*
 * Holds the saved state of a suspended AppDataExportState.processChannels call. Resuming stores
 * the result and re-enters processChannels with 0, null and this object.
 */
package unnamed;

final class FetchContinuation extends tfq {
    Object result;
    int state;
    final AppDataExportState owner;

    public FetchContinuation(AppDataExportState appDataExportState, tfd continuation) {
        super(continuation);
        this.owner = appDataExportState;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.processChannels(0, null, this);
    }
}
