package unnamed;

/** Screen transition flags. Each reads its flag on every call (a system property overrides the default). */
public final class MotionFlags {
  static final Flag<Boolean> useFadeThrough = new Flag<>("use_fade_through_transition", false);

  /** Backwards screen changes fade through instead of sliding. */
  public static boolean useFadeThrough() {
    return useFadeThrough.get();
  }

  private MotionFlags() {}
}
