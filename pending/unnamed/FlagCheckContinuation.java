/*
 * Continuation for a suspended isEnabledFor call on the owner; it keeps the resource type and
 * state bits across the suspension.
 */
package unnamed;

final class FlagCheckContinuation extends ContinuationImpl2 {
    Object input;
    int stateBits;
    ResourceType resourceType;
    final OsMigrationImporter owner;

    public FlagCheckContinuation(OsMigrationImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result and calls isEnabledFor again, passing itself.
        return this.owner.isEnabledFor(null, false, this);
    }
}
