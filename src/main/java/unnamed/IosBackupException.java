/*
 * Checked exception for backup manifest and decryption failures, built from a message, a cause or
 * both.
 */
package unnamed;

public class IosBackupException extends Exception {
  public IosBackupException(String message) {
    super(message);
  }

  public IosBackupException(String message, Throwable cause) {
    super(message, cause);
  }

  public IosBackupException(Throwable cause) {
    super(cause);
  }
}
