package unnamed;

/** Represents the exception of group creation failures. */
final class GroupCreationException extends Exception {

  /** The reason code of the failed group creation. */
  public final int errorCode;

  /**
   * createGroup records errorCode as the failure reason when group creation fails.
   */
  public GroupCreationException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}
