package unnamed;

/** The base of DeviceConverter, the device conversion's single instance. */
// guess: no file names a member of it
public abstract class DeviceConverterBase {
}
