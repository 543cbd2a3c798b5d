package unnamed;

/** A platform call made by reflection answered with a value of another type than the one asked for. */
public class BackupRestoreException extends Exception {
  public BackupRestoreException(String message) {
    super(message);
  }
}
