package unnamed;

/** Argument and state checks, with the equality and late-set field helpers of {@link StringUtils2}. */
public class Checks extends StringUtils2 {
  protected Checks() {}

  public static void checkState(boolean state) {
    if (!state) {
      throw new IllegalStateException();
    }
  }

  /** {@link #checkState(boolean)} under the name some callers use. */
  public static void checkTrue(boolean state) {
    checkState(state);
  }

  public static void checkState(boolean state, Object message) {
    if (!state) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean valid) {
    if (!valid) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean valid, Object message) {
    if (!valid) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void verifyState(boolean state, String message) {
    checkState(state, message);
  }

  public static void verifyStateWithArgs(boolean state, String template, Object first, Object second) {
    if (!state) {
      throw new IllegalStateException(LogBuilder.format(template, first, second));
    }
  }

  public static void verifyCondition(boolean valid, String message) {
    checkArgument(valid, message);
  }

  public static void verifyConditionWithArgs(boolean valid, String template, Object first, Object second) {
    if (!valid) {
      throw new IllegalArgumentException(LogBuilder.format(template, first, second));
    }
  }

  public static void verifyTrue(boolean state) {
    checkState(state);
  }

  public static void checkArgument(boolean valid, String template, Object arg) {
    if (!valid) {
      throw new IllegalArgumentException(LogBuilder.format(template, arg));
    }
  }

  public static void verifyState(boolean state, String template, Object arg) {
    if (!state) {
      throw new IllegalStateException(LogBuilder.format(template, arg));
    }
  }
}
