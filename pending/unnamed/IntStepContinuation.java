/*
 * Continuation for a suspended setOffset call on the owner; it keeps an int index and state bits
 * across the suspension.
 */
package unnamed;

final class IntStepContinuation extends ContinuationImpl2 {
    int index;
    Object input;
    int stateBits;
    final OsMigrationImporter owner;

    public IntStepContinuation(OsMigrationImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result and calls setOffset again, passing itself.
        return this.owner.setOffset(null, 0, this);
    }
}
