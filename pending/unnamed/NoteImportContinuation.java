/*
 * Saved-state frame for NotesImporter2.processCreateNoteResult. On resume it stores the value in
 * savedA, sets label's top bit, and re-enters the method with a null result argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class NoteImportContinuation extends ContinuationImpl {
	Object savedA;
	final NotesImporter2 owner;
	int label;

	public NoteImportContinuation(NotesImporter2 notesImporter2, Continuation continuation) {
		super(continuation);
		this.owner = notesImporter2;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.savedA = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.processCreateNoteResult(null, this);
	}
}
