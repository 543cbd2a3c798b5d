package unnamed;

/**
 * Session operations as suspending calls. getStatus is the only non-suspending one.
 */
public interface BackupSession {
    Object exportData(tfd continuation);

    Object importData(tfd continuation);

    Object getStatus();
}
