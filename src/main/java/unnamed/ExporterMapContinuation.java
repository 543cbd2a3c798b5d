/*
 * Resumption state for owner.load. b stores the resumed value, sets the sign bit of label, and
 * calls load again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExporterMapContinuation extends ContinuationImpl {
    Object result;
    int label;
    ResourceType resourceType;
    final ExporterMapOwner owner;

    public ExporterMapContinuation(ExporterMapOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
