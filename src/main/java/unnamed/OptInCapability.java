/*
 * Opt-in capability values, each tied to a fixed wire number, with forNumber doing the reverse
 * lookup.
 */
package unnamed;

/** Possible values for OptIn capabilities */
public enum OptInCapability implements WireNumberEnum {
  OPT_IN_CAPABILITY_UNSPECIFIED(0),
  ENABLE_IN_BACKGROUND(1),
  SKIP_RESULT_SCREEN(2),
  SINGLE_CONFIRM_BUTTON(3),
  USE_SPEED_UP_SETUP_DESCRIPTION(4);

  public final int number;

  OptInCapability(int number) {
    this.number = number;
  }

  /**
   * Returns null for any number outside 0 to 4, so callers must handle unknown numbers themselves.
   */
  public static OptInCapability forNumber(int number) {
    switch (number) {
      case 0:
        return OPT_IN_CAPABILITY_UNSPECIFIED;
      case 1:
        return ENABLE_IN_BACKGROUND;
      case 2:
        return SKIP_RESULT_SCREEN;
      case 3:
        return SINGLE_CONFIRM_BUTTON;
      case 4:
        return USE_SPEED_UP_SETUP_DESCRIPTION;
      default:
        return null;
    }
  }

  @Override
  public final int a() {
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }
}
