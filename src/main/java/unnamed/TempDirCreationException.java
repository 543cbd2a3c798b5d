package unnamed;

// Indicates the temp dir was not created successfully
public final class TempDirCreationException extends RuntimeException {
  /**
   * Wraps the cause, such as a SecurityException from mkdirs().
   */
  public TempDirCreationException(Throwable e) {
    super("Cannot create temp dir", e);
  }

  /**
   * Used when mkdirs() just returns false.
   */
  public TempDirCreationException() {
    super("Cannot create temp dir");
  }
}
