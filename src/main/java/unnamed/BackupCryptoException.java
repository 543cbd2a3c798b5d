package unnamed;

/** Decrypting a file of an iOS backup failed. */
public class BackupCryptoException extends RuntimeException {
  public BackupCryptoException(String message) {
    super(message);
  }

  public BackupCryptoException(Throwable cause) {
    super(cause);
  }

  public BackupCryptoException(String message, Throwable cause) {
    super(message, cause);
  }
}
