package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportWorkerGContinuation extends ContinuationImpl {
	Object promises;
	Object result;
	int label;
	final FoldersImporter owner;

	public ImportWorkerGContinuation(FoldersImporter foldersImporter, Continuation continuation) {
		super(continuation);
		this.owner = foldersImporter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Sets the sign bit of label, then re-enters importFile with null arguments.
		return this.owner.importFile(null, null, this);
	}
}
