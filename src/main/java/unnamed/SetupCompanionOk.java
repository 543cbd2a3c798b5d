/*
 * Stateless singleton outcome with code -1, Activity.RESULT_OK, which SetupCompanionNode parses
 * back to INSTANCE and sends with no data intent.
 */
package unnamed;

/**
 * The Setup Companion flow finished successfully.
 */
public final class SetupCompanionOk extends SetupCompanionResult {
  public static final SetupCompanionOk INSTANCE = new SetupCompanionOk();

  private SetupCompanionOk() {
  }

  @Override
  public int getCode() {
    return -1;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof SetupCompanionOk);
  }

  @Override
  public int hashCode() {
    return 269557076;
  }

  @Override
  public String toString() {
    return "Ok";
  }
}
