package unnamed;

/**
 * An exception that does not fill in its stack trace.
 */
public final class LightweightException extends Exception {

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }
}
