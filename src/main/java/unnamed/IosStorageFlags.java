package unnamed;

/** Whether the iPhone photo and video sizes are checked against this phone's free storage. */
public final class IosStorageFlags {
  private static final Flag<Boolean> ENABLED = new Flag<>("ios_storage_check_enabled", false);

  private IosStorageFlags() {}

  public static boolean isEnabled() {
    return ENABLED.get();
  }
}
