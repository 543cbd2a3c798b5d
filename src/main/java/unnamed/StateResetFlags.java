package unnamed;

/** Whether the device-to-device flow resets leftover state on every start at its first phase. Each reads its flag on every call (a system property overrides the default). */
public final class StateResetFlags {
  static final Flag<Boolean> alwaysReset = new Flag<>("d2d_always_reset_state", false);

  public static boolean alwaysReset() {
    return alwaysReset.get();
  }

  private StateResetFlags() {}
}
