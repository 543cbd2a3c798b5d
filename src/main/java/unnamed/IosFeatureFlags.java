package unnamed;

/** iPhone flow flags. Each reads its flag on every call (a system property overrides the default). */
public final class IosFeatureFlags {
  static final Flag<Boolean> keepFinalHoldOnCancel = new Flag<>("ios_keep_final_hold_on_cancel", false);

  public static final Supplier INSTANCE = new Supplier();

  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  public static final class Flags {
    /** Cancelling a restore flow does not leave a screen that is in its final hold. */
    public boolean keepFinalHoldOnCancel() {
      return keepFinalHoldOnCancel.get();
    }
  }

  private IosFeatureFlags() {}
}
