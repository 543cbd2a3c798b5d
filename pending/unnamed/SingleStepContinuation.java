/*
 * Continuation for a suspended installUserSelectedApps call on the owner; it keeps one object and
 * state bits across the suspension.
 */
package unnamed;

final class SingleStepContinuation extends ContinuationImpl2 {
    Object first;
    Object input;
    int stateBits;
    final OsMigrationImporter owner;

    public SingleStepContinuation(OsMigrationImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result and calls installUserSelectedApps again, passing itself.
        return this.owner.installUserSelectedApps(null, this);
    }
}
