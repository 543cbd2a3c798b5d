/*
 * Saved-state frame for the owner's suspending createNote. savedAccount and savedValue keep data
 * across a suspension, and on resume createNote is re-entered with null for all five inputs and
 * this frame as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportContinuation4 extends ContinuationImpl {
	Object savedValue;
	int label;
	Attachment3 savedAccount;
	final GoogleKeepNotesImportManager owner;

	public ImportContinuation4(GoogleKeepNotesImportManager googleKeepNotesImportManager, Continuation continuation) {
		super(continuation);
		this.owner = googleKeepNotesImportManager;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.savedValue = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.createNote(null, null, null, null, null, this);
	}
}
