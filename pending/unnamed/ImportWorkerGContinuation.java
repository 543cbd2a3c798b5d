/*
 * On resumption, stores the value in result, sets label's sign bit and re-enters the owner's
 * importFile with two null arguments and itself.
 */
package unnamed;

final class ImportWorkerGContinuation extends tfq {
	Object promises;
	Object result;
	int label;
	final FoldersImporter owner;

	public ImportWorkerGContinuation(FoldersImporter foldersImporter, tfd continuation) {
		super(continuation);
		this.owner = foldersImporter;
	}

	@Override
	public final Object b(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.importFile(null, null, this);
	}
}
