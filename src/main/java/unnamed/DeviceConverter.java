/*
 * Holds a shared instance of the device converter.
 */
package unnamed;

public final class DeviceConverter extends DeviceConverterBase {
    public static final DeviceConverter INSTANCE = new DeviceConverter();
}
