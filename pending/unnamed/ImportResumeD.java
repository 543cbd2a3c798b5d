package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for suspending LauncherExporter.exportLayout calls.
 */
final class ImportResumeD extends ContinuationImpl {
    Object value;
    int state;
    final LauncherExporter owner;

    public ImportResumeD(LauncherExporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of state marks this call as a resume.
        this.state |= 0x80000000;
        return owner.exportNext(this);
    }
}
