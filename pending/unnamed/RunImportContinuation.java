/*
 * Saved-state frame for NotesImporter2.runImport. savedHandle, savedSource, savedFile, savedList
 * and two Object slots carry its locals between suspensions. On resume the incoming value goes to
 * savedC, label's top bit is set, and runImport runs again with null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RunImportContinuation extends ContinuationImpl {
	Object savedA;
	Object savedB;
	Object savedC;
	int label;
	FileData savedHandle;
	Attachment3 savedSource;
	NearbyFileSource savedFile;
	ImportBatch savedList;
	final NotesImporter2 owner;

	public RunImportContinuation(NotesImporter2 notesImporter2, Continuation continuation) {
		super(continuation);
		this.owner = notesImporter2;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.savedC = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.runImport(null, null, this);
	}
}
