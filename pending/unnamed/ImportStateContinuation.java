/*
 * Saved-state frame for NotesImporter.getOrFetchLabelsCache. notes, fileSource, account and
 * savedResult keep its locals, and savedInput takes the resumed value. getOrFetchLabelsCache is
 * then re-entered with three null arguments after label's top bit is set.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportStateContinuation extends ContinuationImpl {
	Object savedResult;
	Object savedInput;
	int label;
	KeepApiClient notes;
	Counters fileSource;
	ImportBatch account;
	final NotesImporter service;

	public ImportStateContinuation(NotesImporter notesImporter, Continuation continuation) {
		super(continuation);
		this.service = notesImporter;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.savedInput = result;
		this.label |= Integer.MIN_VALUE;
		return this.service.getOrFetchLabelsCache(null, null, null, this);
	}
}
