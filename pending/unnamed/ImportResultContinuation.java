package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportResultContinuation extends ContinuationImpl {
    Object result;
    int label;
    LauncherLayoutConversionReport report;
    final LauncherLayoutImportManager owner;

    public ImportResultContinuation(LauncherLayoutImportManager launcherLayoutImporter, Continuation continuation) {
        super(continuation);
        this.owner = launcherLayoutImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells importLayout this is a resumed call using the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importLayout(this);
    }
}
