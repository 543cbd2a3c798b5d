package unnamed;

/**
 * Which backed-up devices the cloud restore device list keeps (DevicesLiveData.isValidDevice):
 * with filterByDevice set and a non-empty hashedDeviceId, only the device whose hashed id matches;
 * encrypted devices only when eligible for key recovery, unless allowIneligibleDevices.
 */
// guess: written from its one reader (SwitchPredicate case 3); DevicesLiveData makes it from its request
public final class DeviceSelection {
    public final boolean filterByDevice;
    public final String hashedDeviceId;
    /** Keeps encrypted devices that are not eligible for key recovery. */
    public final boolean allowIneligibleDevices;

    public DeviceSelection(boolean filterByDevice, String hashedDeviceId, boolean allowIneligibleDevices) {
        this.filterByDevice = filterByDevice;
        this.hashedDeviceId = hashedDeviceId;
        this.allowIneligibleDevices = allowIneligibleDevices;
    }
}
