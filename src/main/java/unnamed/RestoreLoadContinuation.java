/*
 * Holds the resumption state of RestoreChoicesLoader.load: the resumed value and the label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RestoreLoadContinuation extends ContinuationImpl {

    /**
     * Continuation State Value.
     */
    public Object value;

    /**
     * Continuation State Label.
     */
    public int label;

    final RestoreChoicesLoader owner;

    public RestoreLoadContinuation(RestoreChoicesLoader loaderWrapper,
                                   Continuation continuation) {
        super(continuation);
        this.owner = loaderWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // The sign bit on label marks a resumption, following Kotlin's coroutine convention,
        // before load is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
