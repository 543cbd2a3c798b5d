/*
 * Exposes a shared UsbFlags through static getters for the smart-device completion timeout and six
 * accessory-identity strings. Each getter goes through INSTANCE and getFlags() to the UsbFlagsImpl
 * wrapped by the constructor. The other UsbFlags values, such as the power and multi-port
 * switches, have no static shortcut and are read through getFlags().
 */
package unnamed;

public final class UsbFlagsHolder implements ConfigHolder3<UsbFlags> {
    public static final UsbFlagsHolder INSTANCE = new UsbFlagsHolder();
    private final ConfigHolder3<UsbFlags> provider;

    public UsbFlagsHolder() {
        UsbFlagsImpl implementation = new UsbFlagsImpl();
        this.provider = new ConfigWrapper(implementation);
    }

    public static long getSmartDeviceCompletionTimeoutMs() {
        // Returns the raw long from the flag without any unit conversion, so the default is 0.
        return INSTANCE.getFlags().getSmartDeviceCompletionTimeoutMs();
    }

    public static String getAoaDescription() {
        return INSTANCE.getFlags().getAoaDescription();
    }

    public static String getAoaManufacturer() {
        return INSTANCE.getFlags().getAoaManufacturer();
    }

    public static String getAoaModel() {
        return INSTANCE.getFlags().getAoaModel();
    }

    public static String getAoaSerial() {
        return INSTANCE.getFlags().getAoaSerial();
    }

    public static String getAoaUri() {
        return INSTANCE.getFlags().getAoaUri();
    }

    public static String getAoaVersion() {
        return INSTANCE.getFlags().getAoaVersion();
    }

    @Override
    public final UsbFlags getFlags() {
        // The cast is valid because the constructor is the only place that sets the final provider
        // field, and it always stores a ConfigWrapper.
        return (UsbFlags) ((ConfigWrapper) this.provider).flags;
    }
}
