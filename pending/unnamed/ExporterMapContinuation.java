/*
 * Resumption state for owner.load. b stores the resumed value, sets the sign bit of label, and
 * calls load again, passing itself.
 */
package unnamed;

final class ExporterMapContinuation extends snc {
    Object result;
    int label;
    ResourceType resourceType;
    final ExporterMapOwner owner;

    public ExporterMapContinuation(ExporterMapOwner owner, smp continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
