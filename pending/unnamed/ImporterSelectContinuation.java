/*
 * Continuation for a suspended getImporter call on the parent manager; it keeps the resource type
 * and state bits across the suspension.
 */
package unnamed;

final class ImporterSelectContinuation extends ContinuationImpl2 {
    Object input;
    int stateBits;
    ResourceType resourceType;
    final ResourceImporterManager parent;

    public ImporterSelectContinuation(ResourceImporterManager parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result and calls getImporter again, passing itself.
        return this.parent.getImporter(null, false, this);
    }
}
