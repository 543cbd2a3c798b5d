package unnamed;

/** A response could not be parsed into the expected object. */
public class ParseException2 extends RuntimeException {
  public ParseException2(String message) {
    super(message);
  }

  public ParseException2(Throwable cause) {
    super(cause);
  }

  public ParseException2(String message, Throwable cause) {
    super(message, cause);
  }
}
