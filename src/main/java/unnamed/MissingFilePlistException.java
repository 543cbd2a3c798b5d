package unnamed;

/** Signals that the backup database contains a file without content metadata. */
public final class MissingFilePlistException extends IosBackupException {
  /**
   * Thrown when a files row has a null 'file' blob; the message is fixed.
   */
  public MissingFilePlistException() {
    super("filePlist is null ");
  }
}
