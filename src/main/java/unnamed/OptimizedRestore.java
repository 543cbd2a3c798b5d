package unnamed;

/**
 * The optimized iPhone cable restore: indexing keeps going past the databases (caching the
 * listed SMS files on the way), and the copy stops once no flavor waits for a file.
 */
// guess: no file holds this class; written from DeviceLinkMessageProcessor, its one caller. The
// key is invented and the switch is off by default.
public final class OptimizedRestore {
  static final Flag<Boolean> enabled = new Flag<>("ios_optimized_restore_enabled", false);

  private OptimizedRestore() {
  }

  public static boolean isEnabled() {
    return enabled.get();
  }
}
