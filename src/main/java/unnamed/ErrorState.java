/*
 * Consent screen state holding an optional message. A null message, from the no-argument
 * constructor, is allowed.
 */
package unnamed;

/**
 * Generic error state.
 */
public final class ErrorState implements ConsentScreenState {
  private final String message;

  public ErrorState(String message) {
    this.message = message;
  }

  /**
   * Two ErrorStates are equal when their messages compare equal through StringUtils.equal.
   */
  @Override
  public final boolean equals(Object that) {
    boolean result = true;
    if (this != that) {
      if (that instanceof ErrorState) {
        ErrorState other = (ErrorState) that;
        if (StringUtils.equal(this.message, other.message)) {
        } else {
          result = false;
        }
      } else {
        result = false;
      }
    }
    return result;
  }

  /**
   * A null message hashes to 0.
   */
  @Override
  public final int hashCode() {
    String str = this.message;
    return str == null ? 0 : str.hashCode();
  }

  @Override
  public final String toString() {
    return "Error(message=" + this.message + ")";
  }

  public ErrorState() {
    this(null);
  }
}
