package unnamed;

/** Error thrown to indicate a Set has already been marked as finished. */
public final class SetFinishedException extends Exception {
  /**
   * Fixed message and no cause.
   */
  public SetFinishedException() {
    super("Set was marked as finished.");
  }
}
