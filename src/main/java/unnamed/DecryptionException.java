package unnamed;

/** A backup file that could not be decrypted with the backup manifest's keys. */
public class DecryptionException extends Exception {
  public DecryptionException(String message) {
    super(message);
  }
}
