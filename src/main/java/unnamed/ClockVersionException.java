/*
 * Checked exception for a clock version that is empty or can't be parsed; the no-argument form
 * carries a fixed message.
 */
package unnamed;

/**
 * Thrown when the clock version is empty or can't be parsed.
 */
final class ClockVersionException extends Exception {

  public ClockVersionException() {
    super("Empty clock version");
  }

  public ClockVersionException(String message, Throwable e) {
    super(message, e);
  }
}
