package unnamed;

/**
 * The shared source of the device list's state that the device picker wraps in its holder
 * (Hilt_DevicePickerFragment) and that a StateHolder keeps; its callers only hold it.
 */
public interface StateSource {
}
