package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Keeps packageName and deadline across a suspension of executeBackupWithTiming, which is
 * re-entered with null arguments on resume.
 */
final class PackageBackupContinuation extends ContinuationImpl {
    Object result;
    int state;
    String packageName;
    Stopwatch deadline;
    final TransportDataReader owner;

    public PackageBackupContinuation(TransportDataReader transportDataReader, Continuation continuation) {
        super(continuation);
        this.owner = transportDataReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.executeBackupWithTiming(null, null, this);
    }
}
