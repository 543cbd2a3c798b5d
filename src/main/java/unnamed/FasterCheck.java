package unnamed;

/** Whether the faster transfer-eligibility check of a migration is on. */
public final class FasterCheck {
  public static final FasterCheck instance = new FasterCheck();

  private static final Flag<Boolean> ENABLED = new Flag<>("d2d_faster_check_enabled", false);

  private FasterCheck() {}

  public FasterCheck getFlags() {
    return this;
  }

  public boolean isEnabled() {
    return ENABLED.get();
  }
}
