package unnamed;

/** Holder class for ContactPhotoFlags. */
public final class ContactPhotoFlagsHolder implements ConfigHolder3 {

  /**
   * Private, so outside code goes through the static accessors below. Each accessor calls into the
   * flags on every call.
   */
  private static final ContactPhotoFlagsHolder INSTANCE = new ContactPhotoFlagsHolder();
  private final ConfigHolder3 holder;

  public ContactPhotoFlagsHolder() {
    ContactPhotoFlagsImpl impl = new ContactPhotoFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  /** Maximum number of devices to get. */
  public static long getMaxDevicesGetDevices() {
    // Default 10, as registered in ContactPhotoFlagsImpl.
    return INSTANCE.getConfig().getMaxDevicesGetDevices();
  }

  /** Whether the flow should be quit if device management has been set up. */
  public static boolean shouldQuitFlowIfDeviceManagementSetup() {
    return INSTANCE.getConfig().shouldQuitFlowIfDeviceManagementSetup();
  }

  @Override
  public final ContactPhotoFlags getConfig() {
    return (ContactPhotoFlags) ((ConfigWrapper) this.holder).value;
  }
}
