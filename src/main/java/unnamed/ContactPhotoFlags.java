package unnamed;

/** Flags for device lookup and device management setup. */
public interface ContactPhotoFlags {
  /** Maximum number of devices to get. */
  long getMaxDevicesGetDevices();

  /** Whether the flow should be quit if device management has been set up. */
  boolean shouldQuitFlowIfDeviceManagementSetup();
}
