package unnamed;

/** An encrypted iOS backup could not be decrypted: its manifest or keys are missing, or the password is wrong. */
public class IosBackupDecryptionException extends RuntimeException {
  public IosBackupDecryptionException(String message) {
    super(message);
  }

  public IosBackupDecryptionException(Throwable cause) {
    super(cause);
  }

  public IosBackupDecryptionException(String message, Throwable cause) {
    super(message, cause);
  }
}
