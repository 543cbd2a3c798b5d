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
}
