/*
 * Stateless singleton outcome with code 0, Activity.RESULT_CANCELED, which SetupCompanionNode
 * parses back to INSTANCE. Any two instances are equal, which matches the constant hashCode.
 */
package unnamed;

/**
 * The Setup Companion flow was left with the back button.
 */
public final class SetupCompanionBack extends SetupCompanionResult {
  public static final SetupCompanionBack INSTANCE = new SetupCompanionBack();

  private SetupCompanionBack() {
  }

  @Override
  public int getCode() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof SetupCompanionBack);
  }

  @Override
  public int hashCode() {
    return 1345918559;
  }

  @Override
  public String toString() {
    return "Back";
  }
}
