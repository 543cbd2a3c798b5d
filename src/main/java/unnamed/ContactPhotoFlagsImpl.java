/*
 * Registers two device-lookup flags in a fixed namespace when the class loads and serves them
 * through typed getters: a maximum device count with a default of 10, and a quit-flow switch with
 * a default of true.
 */
package unnamed;

/** Flags with default values. */
public final class ContactPhotoFlagsImpl implements ContactPhotoFlags {
  private static final FlagValue maxDevicesGetDevices;
  private static final FlagValue shouldQuitFlowIfDeviceManagementSetup;

  static {
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    configFlagsFactory.getLong("Eu7__backup_max_contact_photo_fetch_concurrency", 5L);
    configFlagsFactory.getLong("Eu7__backup_max_contact_photo_saving_timeout_ms", 5000L);
    maxDevicesGetDevices =
        configFlagsFactory.getLong(
            "Eu7__backup_max_devices_get_devices",
            10L);
    shouldQuitFlowIfDeviceManagementSetup =
        configFlagsFactory.getBoolean(
            "Eu7__backup_should_quit_flow_if_device_management_setup",
            true);
  }

  /**
   * Stateless; both getters read the static handles.
   */
  public ContactPhotoFlagsImpl() {}

  @Override
  public final long getMaxDevicesGetDevices() {
    // Unboxes the Long that getLong registered; a value of another type throws ClassCastException.
    return ((Long) maxDevicesGetDevices.get()).longValue();
  }

  @Override
  public final boolean shouldQuitFlowIfDeviceManagementSetup() {
    return ((Boolean) shouldQuitFlowIfDeviceManagementSetup.get()).booleanValue();
  }
}
