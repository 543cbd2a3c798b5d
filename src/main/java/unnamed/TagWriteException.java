/*
 * Checked tagging failure; the cause-only constructor supplies a fixed message.
 */
package unnamed;

public class TagWriteException extends Exception {
  public TagWriteException(String message) {
    super(message);
  }

  public TagWriteException(Throwable cause) {
    super("Couldn't tag file", cause);
  }
}
