/*
 * On resumption, stores the value in value, sets label's sign bit and re-enters the owner's
 * indexFolders with itself as the only argument.
 */
package unnamed;

final class TaskStateEContinuation extends tfq {
	int label;
	final FoldersExporter owner;
	FoldersExporter store;
	Object value;

	public TaskStateEContinuation(FoldersExporter foldersExporter, tfd continuation) {
		super(continuation);
		this.owner = foldersExporter;
	}

	@Override
	public final Object b(Object obj) {
		this.value = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.indexFolders(this);
	}
}
