package unnamed;

/** Helps the service component with the device (AppComponent.getDeviceHelper). */
public final class DeviceHelper {
}
