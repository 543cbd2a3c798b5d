package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Session operations as suspending calls. getStatus is the only non-suspending one.
 */
public interface BackupSession {
    Object exportData(Continuation continuation);

    Object importData(Continuation continuation);

    Object getStatus();
}
