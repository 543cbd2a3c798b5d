package unnamed;

/**
 * The device-policy flags the migration flow reads. Each reads its flag on every call (a system
 * property overrides the default).
 */
public final class DpmFlags {
  // guess: the key; no file gives it, so it defaults off
  static final Flag<Boolean> dpmUserCompleteEnabled = new Flag<>("dpm_user_complete_enabled", false);

  public static final Supplier INSTANCE = new Supplier();

  private DpmFlags() {}

  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  public static final class Flags {
    /** A flow that a device policy controller completed (DPM_USER_COMPLETE) finishes without the finish screens. */
    public boolean isDpmUserCompleteEnabled() {
      return dpmUserCompleteEnabled.get();
    }
  }
}
