/*
 * Continuation for a suspended resolveImporter call on the parent manager; it keeps the resource
 * type and state bits across the suspension.
 */
package unnamed;

final class ImporterCreateContinuation extends ContinuationImpl2 {
    Object input;
    Object value;
    int stateBits;
    ResourceType resourceType;
    final ResourceImporterManager parent;

    public ImporterCreateContinuation(ResourceImporterManager parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= 0x80000000;
        // On resume it stores the result in value and calls resolveImporter again, passing itself.
        return this.parent.resolveImporter(null, false, this);
    }
}
