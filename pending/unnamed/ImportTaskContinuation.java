/*
 * Saved-state frame for NoteAttachmentsImporter.finish. savedTask and savedValue keep its data
 * across a suspension, and on resume finish is called again with a null argument after label's top
 * bit is set.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportTaskContinuation extends ContinuationImpl {
	Object savedValue;
	int label;
	ImportResult2 savedTask;
	final NoteAttachmentsImporter owner;

	public ImportTaskContinuation(NoteAttachmentsImporter noteAttachmentsImporter, Continuation continuation) {
		super(continuation);
		this.owner = noteAttachmentsImporter;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.savedValue = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.finish(null, this);
	}
}
