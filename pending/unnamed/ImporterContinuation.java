package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImporterContinuation extends ContinuationImpl {
    FileData qualifier;
    Object firstArg;
    Object resultValue;
    int labelState;

    final WallpapersImporter importer;

    public ImporterContinuation(WallpapersImporter importer, Continuation completion) {
        super(completion);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit tells runImport it is resuming with resultValue, not starting a new call.
        this.labelState |= Integer.MIN_VALUE;
        return importer.runImport(null, null, this);
    }
}
