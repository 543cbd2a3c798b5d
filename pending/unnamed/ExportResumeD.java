package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for suspending MediaExporter.exportAssets calls.
 */
final class ExportResumeD extends ContinuationImpl {
    Object result;
    Object value;
    int state;
    final MediaExporter owner;

    public ExportResumeD(MediaExporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of state marks this call as a resume.
        this.state |= 0x80000000;
        return owner.exportAssets(this);
    }
}
