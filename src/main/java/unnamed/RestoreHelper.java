package unnamed;

/**
 * One way of restoring iOS wallpapers: the helper for backups from iOS 16 and later, or the one for
 * older backups. The restorer picks one by the backup's iOS version.
 */
public interface RestoreHelper {
}
