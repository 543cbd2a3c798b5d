/*
 * On resumption, stores the value in result, sets label's sign bit and re-enters the owner's
 * importFolder with null and itself.
 */
package unnamed;

final class ImportWorkerBContinuation extends tfq {
	Object result;
	int label;
	final FoldersImporter owner;

	public ImportWorkerBContinuation(FoldersImporter foldersImporter, tfd continuation) {
		super(continuation);
		this.owner = foldersImporter;
	}

	@Override
	public final Object b(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.importFolder(null, this);
	}
}
