package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PendingImportContinuation extends ContinuationImpl {
    Object result;
    int label;
    java.util.Set pendingPackages;
    final LauncherLayoutImportManager owner;

    public PendingImportContinuation(LauncherLayoutImportManager launcherLayoutImporter, Continuation continuation) {
        super(continuation);
        this.owner = launcherLayoutImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells awaitPackageInstallations this is a resumed call
        // using the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitPackageInstallations(this);
    }
}
