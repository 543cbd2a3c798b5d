/*
 * Coroutine that imports one file. It calls importManager.createNote with the account, the
 * attachment, the file data, a fresh uploadConfig snapshot and the metrics (label 1). It then
 * passes the CreateNoteResult to processCreateNoteResult (label 2). The file source goes to thv.h
 * on both success and failure. Every failure except a propagated cancellation is logged and
 * recorded, not rethrown. Every exit also bumps failedImportCount and reports the new value to
 * counter.a.
 */
package unnamed;

import android.accounts.Account;

import java.util.concurrent.CancellationException;

final class ImportFileDataCoroutine extends SuspendLambda2 implements Function22 {
	Object savedA;
	Object savedB;
	int label;
	final NearbyFileSource nearbyFileSource;
	final NotesImporter2 importer;
	final Attachment3 fileSource;
	/**
	 * Receives the updated failedImportCount each time this coroutine finishes.
	 */
	final thd counter;
	final Account account;

	public ImportFileDataCoroutine(NearbyFileSource nearbyFileSource, NotesImporter2 notesImporter2,
								   Attachment3 attachment3, thd counter,
								   Account account1, Continuation continuation) {
		super(2, continuation);
		this.nearbyFileSource = nearbyFileSource;
		this.importer = notesImporter2;
		this.fileSource = attachment3;
		this.counter = counter;
		this.account = account1;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		Continuation create = create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.a;
		return ((ImportFileDataCoroutine) create).invokeSuspend(unit);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			int state = this.label;
			if (state == 0) {
				CollectionUtils2.bK(result);
			}
			try {
				Object source;
				completed: {
					Throwable failure;
					failed: {
						Object owner;
						if (state == 0) {
							NearbyFileSource fileData = this.nearbyFileSource;
							NotesImporter2 notesImporter = this.importer;
							Account account = this.account;
							Attachment3 attachment = this.fileSource;
							try {
								GoogleKeepNotesImportManager importManager = notesImporter.importManager;
								// uploadConfig.get() is called per file, so the snapshot is not
								// cached in this coroutine.
								Snapshot snapshot = (Snapshot) notesImporter.uploadConfig.get();
								Counters metrics = notesImporter.importMetrics;
								// The file data and the importer are saved before the call, so a
								// resume at label 1 can restore them.
								this.savedA = fileData;
								this.savedB = notesImporter;
								this.label = 1;
								result = importManager.createNote(account, attachment, fileData, snapshot, metrics, this);
							} catch (Throwable error) {
								failure = error;
								// A throw from createNote still has to reach thv.h with the file
								// data, so source is set before leaving the block.
								source = fileData;
								break failed;
							}
							if (result == suspended) {
								return suspended;
							}
							owner = notesImporter;
							source = fileData;
						} else if (state == 1) {
							owner = this.savedB;
							source = this.savedA;
							try {
								CollectionUtils2.bK(result);
							} catch (Throwable error) {
								failure = error;
								break failed;
							}
						} else {
							// Label 2 means processCreateNoteResult has already run; its result is
							// only passed to bK and is not used otherwise.
							source = this.savedA;
							try {
								CollectionUtils2.bK(result);
							} catch (Throwable error) {
								failure = error;
								break failed;
							}
							break completed;
						}
						Object processed;
						try {
							CreateNoteResult createNoteResult = (CreateNoteResult) result;
							this.savedA = source;
							// savedB is cleared after its last use; only the source has to survive
							// the second suspension.
							this.savedB = null;
							this.label = 2;
							processed = ((NotesImporter2) owner).processCreateNoteResult(createNoteResult, this);
						} catch (Throwable error) {
							failure = error;
							break failed;
						}
						if (processed == suspended) {
							return suspended;
						}
						break completed;
					}
					// Closes the file source, keeping the original failure, and rethrows it.
					thv.h((AutoCloseable) source, failure);
					throw failure;
				}
				// On success thv.h receives null in place of a failure.
				thv.h((AutoCloseable) source, null);
			} catch (Exception e) {
				try {
					NotesImporter2 notesImporter = this.importer;
					// A CancellationException escapes only when propagateCancellation is set. Any
					// other Exception, including one from createNote, processCreateNoteResult or
					// thv.h, is logged with the file's name and counted as one NOTES_IMPORT_FAILED
					// event, and the coroutine then completes normally.
					if (notesImporter.propagateCancellation && e instanceof CancellationException) {
						throw e;
					}
					((LogBuilder) ((LogBuilder) NotesImporter2.logger.d()).k(e)
							.l("com/google/android/apps/restore/osmigration/data/notes/importer/NotesImporter",
							"importFileData$<anonymous>", 189, "NotesImporter.kt"))
							.y("Failed to create note %s", this.fileSource.name);
					notesImporter.eventLogger.recordFailure(NoteImportErrorCode.NOTES_IMPORT_FAILED, 1);
				} catch (Throwable error) {
					// Reached when the rethrow above or the logging itself throws; the count step
					// still runs before the throwable goes on.
					thd counter = this.counter;
					int count = this.importer.failedImportCount.incrementAndGet();
					counter.a(new Integer(count));
					throw error;
				}
			} catch (Throwable error) {
				// Errors and other non-Exception throwables skip logging but still bump the count
				// before being rethrown.
				thd counter = this.counter;
				int count = this.importer.failedImportCount.incrementAndGet();
				counter.a(new Integer(count));
				throw error;
			}
			// This step also runs after a successful import, so the count rises once per finished
			// file, not only per failure; for example, three files with one failure leave it at 3
			// if it started at 0. Returning suspended earlier skips this step until the frame
			// completes.
			thd counter = this.counter;
			int count = this.importer.failedImportCount.incrementAndGet();
			counter.a(new Integer(count));
			return Unit.a;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ImportFileDataCoroutine(this.nearbyFileSource, this.importer, this.fileSource, this.counter, this.account, completion);
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
