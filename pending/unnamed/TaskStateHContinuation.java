package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TaskStateHContinuation extends ContinuationImpl {
	Object result;
	int label;
	final FoldersExporter owner;

	public TaskStateHContinuation(FoldersExporter foldersExporter, Continuation continuation) {
		super(continuation);
		this.owner = foldersExporter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label, then re-enters queryFileFolderList with this same object.
		this.label |= Integer.MIN_VALUE;
		return this.owner.queryFileFolderList(this);
	}
}
