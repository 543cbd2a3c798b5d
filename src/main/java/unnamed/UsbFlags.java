package unnamed;

/** The USB transfer flags: timeouts, the Android Open Accessory strings and feature switches. */
public interface UsbFlags {
    long getPowerOnlyCableTrackerTimeoutSeconds();

    long getSmartDeviceCompletionTimeoutMs();

    String getAoaDescription();

    String getAoaManufacturer();

    String getAoaModel();

    String getAoaSerial();

    String getAoaSerialForDuplexing();

    String getAoaUri();

    String getAoaVersion();

    boolean isAllowPreinsertedUsbDeviceForFailedWifi();

    boolean isEnableEmptyReadBufferRelease();

    boolean isEnableMultiPortUsbHandling();

    boolean isEnablePowerLimit();

    boolean isEnableTargetUsbManager();

    /** Whether the target waits for the USB port to be enabled before setting up accessory mode. */
    boolean awaitUsbPortEnabled();

    /** Whether a device is taken as connected without checking that it is in accessory mode. */
    boolean skipAccessoryModeCheck();
}
