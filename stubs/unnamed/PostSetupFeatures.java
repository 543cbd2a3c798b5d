// Stand-in for the Play services smart-device feature list (target device and post-setup APIs): the
// features that the target and post-setup clients name, each at version 1.
package unnamed;

public final class PostSetupFeatures {
  public static final Feature TARGET_INFO = new Feature("target_info", -1, 1L, true);
  public static final Feature FETCH_TARGET_INFO = new Feature("fetch_target_info", -1, 1L, true);
  public static final Feature RESET_TARGET = new Feature("reset_target", -1, 1L, true);
  public static final Feature FETCH_SETUP_INFO = new Feature("fetch_setup_info", -1, 1L, true);
  public static final Feature RESET_SETUP = new Feature("reset_setup", -1, 1L, true);
  public static final Feature SEND_SETUP_BUNDLE = new Feature("send_setup_bundle", -1, 1L, true);

  /** What the post-setup client needs the service to offer: the post-setup calls. */
  public static final Feature[] REQUIRED_FEATURES = {FETCH_SETUP_INFO, RESET_SETUP, SEND_SETUP_BUNDLE};

  public static final ServiceFeature targetDeviceFeature = new ServiceFeature("target_device", -1, 1L, true);

  /** What the target-device client may use. */
  public static final ServiceFeature[] allFeatures = {targetDeviceFeature};

  private PostSetupFeatures() {}
}
