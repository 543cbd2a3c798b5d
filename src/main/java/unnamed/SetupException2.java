package unnamed;

/** Failure while setting up a restored item, with a message and an optional cause. */
public class SetupException2 extends Exception {
  public SetupException2(String message, Throwable cause) {
    super(message, cause);
  }
}
