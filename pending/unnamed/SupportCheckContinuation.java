/*
 * Continuation for a suspended hasMultipleApps call on the owner; it keeps only the input and
 * state bits.
 */
package unnamed;

final class SupportCheckContinuation extends ContinuationImpl2 {
    Object input;
    int stateBits;
    final OsMigrationImporter owner;

    public SupportCheckContinuation(OsMigrationImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result and calls hasMultipleApps again, passing itself.
        return this.owner.hasMultipleApps(this);
    }
}
