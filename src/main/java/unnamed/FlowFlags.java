package unnamed;

/** Device-to-device flow flags. Each reads its flag on every call (a system property overrides the default). */
public final class FlowFlags {
  static final Flag<Boolean> deferredFinishEnabled = new Flag<>("d2d_deferred_finish_enabled", false);

  /** The flow stays open while its state still has pending work. */
  public static boolean isDeferredFinishEnabled() {
    return deferredFinishEnabled.get();
  }

  private FlowFlags() {}
}
