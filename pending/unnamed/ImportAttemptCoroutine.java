/*
 * Coroutine body that runs importRequest.retry with service.idCache around it. It calls e(this) on
 * the semaphore first, then retry, and calls h() on the semaphore on every exit, whether normal or
 * thrown. label marks where to resume: 0 before e, 1 after e, 2 after retry. savedMutex and
 * savedImporter carry those locals across a suspension. The Boolean that retry returns is this
 * coroutine's result.
 */
package unnamed;

final class ImportAttemptCoroutine extends SuspendLambda2 implements Function22 {
	Object savedMutex;
	Object savedImporter;
	int label;
	final NotesImporter service;
	final NoteImportSession importRequest;

	public ImportAttemptCoroutine(NotesImporter notesImporter, NoteImportSession noteImportSession, Continuation continuation) {
		super(2, continuation);
		this.service = notesImporter;
		this.importRequest = noteImportSession;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Each invocation builds a new instance through create and starts it at label 0, with
		// Unit.a as its input.
		Continuation create = create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.a;
		return ((ImportAttemptCoroutine) create).invokeSuspend(unit);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			Object mutex;
			int state = this.label;
			resumed: {
				NoteImportSession importReq;
				if (state == 0) {
					CollectionUtils2.bK(result);
					NotesImporter notesImporter = this.service;
					importReq = this.importRequest;
					PermitSemaphore permitSemaphore = notesImporter.idCache;
					mutex = permitSemaphore;
					this.savedMutex = permitSemaphore;
					this.savedImporter = importReq;
					this.label = 1;
					// If e suspends, the frame stays parked at label 1, and the next invokeSuspend
					// restores the semaphore and request from the saved fields.
					if (permitSemaphore.e(this) == suspended) {
						return suspended;
					}
				} else {
					// Any label other than 0 or 1 means retry has already returned, so only its
					// result is left to handle.
					if (state != 1) {
						mutex = this.savedMutex;
						try {
							CollectionUtils2.bK(result);
						} catch (Throwable failure) {
							((PermitSemaphore) mutex).h();
							throw failure;
						}
						break resumed;
					}
					importReq = (NoteImportSession) this.savedImporter;
					mutex = this.savedMutex;
					CollectionUtils2.bK(result);
				}
				try {
					this.savedMutex = mutex;
					// savedImporter is cleared once retry starts, since the request is not read
					// again after this step.
					this.savedImporter = null;
					this.label = 2;
					result = importReq.retry(this);
					if (result == suspended) {
						return suspended;
					}
				} catch (Throwable failure) {
					((PermitSemaphore) mutex).h();
					throw failure;
				}
			}
			try {
				// The cast throws if retry produced something other than a Boolean; h() is still
				// called before that exception leaves.
				Boolean success = (Boolean) result;
				suspended = success;
				success.booleanValue();
			} catch (Throwable failure) {
				((PermitSemaphore) mutex).h();
				throw failure;
			}
			((PermitSemaphore) mutex).h();
			return suspended;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ImportAttemptCoroutine(this.service, this.importRequest, completion);
	}

	/**
	 * Throws any Throwable without declaring it: the unchecked generic cast lets a checked
	 * exception pass as T.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
