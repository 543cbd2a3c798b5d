package unnamed;

/**
 * Helpers of the iOS protocol: a boolean flag as the lazily cached state FeatureFlags2 keeps
 * (1 unresolved, 2 on, 3 off).
 */
public final class ProtocolHelper {
  public ProtocolHelper() {
  }

  public static int resolveFlag(boolean enabled) {
    return enabled ? 2 : 3;
  }
}
