package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExportStepHContinuation extends ContinuationImpl {
    Object value;
    Object input;
    Object resultValue;
    int phase;
    int resumeLabel;
    Object argument;
    int resumeFlags;
    MetadataLookup state;
    ArrayListCopy firstTemp;
    ArrayListCopy secondTemp;
    final SystemAppFileExporter owner;

    public ExportStepHContinuation(SystemAppFileExporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The result goes into argument, and the top bit is set on resumeFlags, not resumeLabel,
     * before doExportNext is re-entered with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.doExportNext(this);
    }
}
