/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package unnamed;

public class RestoreException2 extends Exception {
  public RestoreException2(String message) {
    super(message);
  }

  public RestoreException2(String message, Throwable parent) {
    super(message, parent);
  }
}
