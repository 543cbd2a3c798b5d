package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TaskStateEContinuation extends ContinuationImpl {
	int label;
	final FoldersExporter owner;
	FoldersExporter store;
	Object value;

	public TaskStateEContinuation(FoldersExporter foldersExporter, Continuation continuation) {
		super(continuation);
		this.owner = foldersExporter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.value = obj;
		// Sets the sign bit of label, then re-enters indexFolders with this same object.
		this.label |= Integer.MIN_VALUE;
		return this.owner.index(this);
	}
}
