package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportWorkerBContinuation extends ContinuationImpl {
	Object result;
	int label;
	final FoldersImporter owner;

	public ImportWorkerBContinuation(FoldersImporter foldersImporter, Continuation continuation) {
		super(continuation);
		this.owner = foldersImporter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Sets the sign bit of label, then re-enters importFolder with a null first argument.
		return this.owner.importFolder(null, this);
	}
}
