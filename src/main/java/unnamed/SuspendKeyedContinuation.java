/*
 * Keeps the resource type, a long and two further values across a suspension of importRawData, and
 * re-enters that method with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation that resumes ImportControllerImpl.importRawData.
final class SuspendKeyedContinuation extends ContinuationImpl {

    int label;
    Object input;
    final ImportControllerImpl owner;
    ResourceType key;
    long longValue;
    Object first;
    Object second;

    public SuspendKeyedContinuation(ImportControllerImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resumption, so importRawData reuses this object and its saved label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importRawData(null, null, this);
    }
}
