/*
 * Continuation for a suspended importOsMigrationRawData call on the owner; it keeps two objects
 * and the resource type across the suspension.
 */
package unnamed;

final class ImporterStepContinuation extends ContinuationImpl2 {
    Object first;
    Object second;
    Object input;
    int stateBits;
    ResourceType resourceType;
    final OsMigrationImporter owner;

    public ImporterStepContinuation(OsMigrationImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result and calls importOsMigrationRawData again, passing itself.
        return this.owner.importOsMigrationRawData(null, null, null, this);
    }
}
