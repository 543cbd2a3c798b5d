package unnamed;

/** Flags read while a migration activity starts. Each reads its flag on every call. */
public final class RuntimeFlags {
  // guess: the key; no file gives it, so it defaults off
  static final Flag<Boolean> forceReset = new Flag<>("force_reset", false);

  private RuntimeFlags() {}

  /** Whether a fresh first-phase launch resets the service state even when none is left over. */
  public static boolean forceReset() {
    return forceReset.get();
  }
}
