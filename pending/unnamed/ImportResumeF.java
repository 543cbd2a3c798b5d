package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for suspending LauncherExporter.exportLauncher calls.
 */
final class ImportResumeF extends ContinuationImpl {
    Object value;
    int state;
    Album continuation;
    final LauncherExporter owner;

    public ImportResumeF(LauncherExporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of state marks this call as a resume.
        this.state |= 0x80000000;
        return owner.exportLauncher(this);
    }
}
