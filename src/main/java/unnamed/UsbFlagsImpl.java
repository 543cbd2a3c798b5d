/*
 * Backs UsbFlags with sixteen stored flags of three kinds: boolean switches, accessory-identity
 * strings and two long timeouts. The static block builds one scoped factory and registers every
 * key under the "Usb__" prefix in the same namespace the other flag classes in this package use.
 * Each getter then casts the untyped value from FlagValue.get() to the matching wrapper type. No
 * instance state exists, so every UsbFlagsImpl reports the same values.
 */
package unnamed;

public final class UsbFlagsImpl implements UsbFlags {
    /**
     * All fields are static and final, so the static block must assign each one exactly once
     * before any getter runs.
     */
    private static final FlagValue allowPreinsertedUsbDeviceForFailedWifi;
    private static final FlagValue aoaDescription;
    private static final FlagValue aoaManufacturer;
    private static final FlagValue aoaModel;
    private static final FlagValue aoaSerial;
    private static final FlagValue aoaSerialForDuplexing;
    private static final FlagValue aoaUri;
    private static final FlagValue aoaVersion;
    private static final FlagValue enableEmptyReadBufferRelease;
    private static final FlagValue enableMultiPortUsbHandling;
    private static final FlagValue enablePowerLimit;
    private static final FlagValue enableTargetUsbManager;
    private static final FlagValue powerOnlyCableTrackerTimeoutSeconds;
    private static final FlagValue smartDeviceCompletionTimeoutMs;
    private static final FlagValue awaitUsbPortEnabled;
    private static final FlagValue skipAccessoryModeCheck;

    static {
        // A single factory is shared by every key, so every flag gets the same namespace and
        // scoping.
        ConfigFlagsFactory flagsFactory = new ConfigFlagsFactory(FlagNamespace.get("com.google.android.apps.pixelmigrate"), "", "", false).scoped();
        allowPreinsertedUsbDeviceForFailedWifi = flagsFactory.booleanFlag("Usb__allow_preinserted_usb_device_for_failed_wifi", false);
        // The seven aoa* flags are string flags: getters return them as text without trimming or
        // checking them, and their defaults apply until a stored setting replaces them.
        aoaDescription = flagsFactory.stringFlag("Usb__aoa_description", "Data Transfer Tool");
        aoaManufacturer = flagsFactory.stringFlag("Usb__aoa_manufacturer", "Google, Inc.");
        aoaModel = flagsFactory.stringFlag("Usb__aoa_model", "DeviceMigration");
        aoaSerial = flagsFactory.stringFlag("Usb__aoa_serial", "0000000012345678");
        // Holds a separate serial for duplexing, with its own default. UsbFlagsHolder has no
        // static shortcut for it.
        aoaSerialForDuplexing = flagsFactory.stringFlag("Usb__aoa_serial_for_duplexing", "0000000123456789");
        aoaUri = flagsFactory.stringFlag("Usb__aoa_uri", "https://g.co/datatransferhelp");
        // The version default looks numeric but is a string flag, so callers receive a String and
        // must parse it themselves if they need a number.
        aoaVersion = flagsFactory.stringFlag("Usb__aoa_version", "39842");
        // These four switches default to true, unlike the preinserted-device switch and the two
        // switches below, which default to false.
        enableEmptyReadBufferRelease = flagsFactory.booleanFlag("Usb__enable_empty_read_buffer_release", true);
        enableMultiPortUsbHandling = flagsFactory.booleanFlag("Usb__enable_multi_port_usb_handling", true);
        enablePowerLimit = flagsFactory.booleanFlag("Usb__enable_power_limit", true);
        enableTargetUsbManager = flagsFactory.booleanFlag("Usb__enable_target_usb_manager", true);
        // Read by TargetUsbManager; their keys are this build's own, off unless a setting turns them on.
        awaitUsbPortEnabled = flagsFactory.booleanFlag("Usb__await_usb_port_enabled", false);
        skipAccessoryModeCheck = flagsFactory.booleanFlag("Usb__skip_accessory_mode_check", false);
        // Registered with the factory but not read here
        flagsFactory.booleanFlag("Usb__enable_zero_length_packet", true);
        // The getter returns the stored long as is, so the default gives 20, in the seconds unit
        // the key name states. Any conversion, such as to 20000 ms, is left to callers.
        powerOnlyCableTrackerTimeoutSeconds = flagsFactory.longFlag("Usb__power_only_cable_tracker_timeout_seconds", 20L);
        // With the default of 0, getSmartDeviceCompletionTimeoutMs returns 0. No code here maps
        // zero to another value.
        smartDeviceCompletionTimeoutMs = flagsFactory.longFlag("Usb__smart_device_completion_timeout_ms", 0L);
    }

    public UsbFlagsImpl() {
    }

    @Override // unnamed.UsbFlags
    public long getPowerOnlyCableTrackerTimeoutSeconds() {
        // Unboxes after a cast to Long. A flag value of another type would throw
        // ClassCastException, and a null would throw NullPointerException.
        return ((Long) powerOnlyCableTrackerTimeoutSeconds.get()).longValue();
    }

    @Override // unnamed.UsbFlags
    public long getSmartDeviceCompletionTimeoutMs() {
        return ((Long) smartDeviceCompletionTimeoutMs.get()).longValue();
    }

    @Override // unnamed.UsbFlags
    public String getAoaDescription() {
        // The cast to String passes a null through unchanged rather than throwing, unlike the
        // unboxing getters.
        return (String) aoaDescription.get();
    }

    @Override // unnamed.UsbFlags
    public String getAoaManufacturer() {
        return (String) aoaManufacturer.get();
    }

    @Override // unnamed.UsbFlags
    public String getAoaModel() {
        return (String) aoaModel.get();
    }

    @Override // unnamed.UsbFlags
    public String getAoaSerial() {
        return (String) aoaSerial.get();
    }

    @Override // unnamed.UsbFlags
    public String getAoaSerialForDuplexing() {
        return (String) aoaSerialForDuplexing.get();
    }

    @Override // unnamed.UsbFlags
    public String getAoaUri() {
        return (String) aoaUri.get();
    }

    @Override // unnamed.UsbFlags
    public String getAoaVersion() {
        return (String) aoaVersion.get();
    }

    @Override // unnamed.UsbFlags
    public boolean isAllowPreinsertedUsbDeviceForFailedWifi() {
        // Defaults to false, so a preinserted USB device is not allowed after a failed Wi-Fi
        // attempt unless a stored setting enables it.
        return ((Boolean) allowPreinsertedUsbDeviceForFailedWifi.get()).booleanValue();
    }

    @Override // unnamed.UsbFlags
    public boolean isEnableEmptyReadBufferRelease() {
        return ((Boolean) enableEmptyReadBufferRelease.get()).booleanValue();
    }

    @Override // unnamed.UsbFlags
    public boolean isEnableMultiPortUsbHandling() {
        return ((Boolean) enableMultiPortUsbHandling.get()).booleanValue();
    }

    @Override // unnamed.UsbFlags
    public boolean isEnablePowerLimit() {
        return ((Boolean) enablePowerLimit.get()).booleanValue();
    }

    @Override // unnamed.UsbFlags
    public boolean isEnableTargetUsbManager() {
        return ((Boolean) enableTargetUsbManager.get()).booleanValue();
    }

    @Override // unnamed.UsbFlags
    public boolean awaitUsbPortEnabled() {
        // Unlike most getters, the name lacks an is/get prefix; it still reads the boolean the
        // same way and defaults to false.
        return ((Boolean) awaitUsbPortEnabled.get()).booleanValue();
    }

    @Override // unnamed.UsbFlags
    public boolean skipAccessoryModeCheck() {
        return ((Boolean) skipAccessoryModeCheck.get()).booleanValue();
    }
}
