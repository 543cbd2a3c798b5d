/*
 * On resumption, stores the value in result, sets label's sign bit and re-enters the owner's
 * queryFileFolderList with itself.
 */
package unnamed;

final class TaskStateHContinuation extends tfq {
	Object result;
	int label;
	final FoldersExporter owner;

	public TaskStateHContinuation(FoldersExporter foldersExporter, tfd continuation) {
		super(continuation);
		this.owner = foldersExporter;
	}

	@Override
	public final Object b(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.queryFileFolderList(this);
	}
}
