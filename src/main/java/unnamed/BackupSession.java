package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Saves the backup state before an export and puts it back afterwards, as suspending calls.
 */
public interface BackupSession {
    Object prepareForExport(Continuation continuation);

    Object resetAfterExport(Continuation continuation);

    Object rescheduleCleanupWorker(Continuation continuation);
}
