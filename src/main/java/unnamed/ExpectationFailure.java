package unnamed;

/** Why an expected message never came: the connection closed or failed before it arrived. */
public class ExpectationFailure extends Exception {
  public ExpectationFailure() {
    super("Expected message did not arrive");
  }
}
