/*
 * Continuation for a suspended importDone call on the owner; it keeps the resource type and both
 * ImportDoneStatus values across the suspension.
 */
package unnamed;

final class ImporterPairContinuation extends ContinuationImpl2 {
    Object input;
    int stateBits;
    ResourceType resourceType;
    ImportDoneStatus primary;
    ImportDoneStatus fallback;
    final OsMigrationImporter owner;

    public ImporterPairContinuation(OsMigrationImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result and calls importDone again, passing itself.
        return this.owner.importDone(null, null, this);
    }
}
