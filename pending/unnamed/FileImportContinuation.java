/*
 * Saved-state frame for the suspending NotesImporter2.finish call. On resume it stores the
 * incoming value in savedB, sets the top bit of label, and calls finish again with a null argument
 * and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FileImportContinuation extends ContinuationImpl {
	Object savedA;
	Object savedB;
	final NotesImporter2 owner;
	int label;
	CompletionStatus savedFile;

	public FileImportContinuation(NotesImporter2 notesImporter2, Continuation continuation) {
		super(continuation);
		this.owner = notesImporter2;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.savedB = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.finish(null, this);
	}
}
