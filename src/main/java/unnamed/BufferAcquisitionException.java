package unnamed;

/**
 * This is the exception thrown if a buffer cannot be obtained. The caller can specify the cause of
 * the exception.
 */
public final class BufferAcquisitionException extends Exception {

  /**
   * Used when the wait is interrupted; the interrupt is kept as the cause.
   */
  public BufferAcquisitionException(Throwable cause) {
    super("Buffer acquisition interrupted while waiting.", cause);
  }

  /**
   * Used for a timeout, where there is no underlying cause.
   */
  public BufferAcquisitionException(String message) {
    super(message);
  }
}
