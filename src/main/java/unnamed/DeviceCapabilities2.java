package unnamed;

/**
 * Flags of the iPhone copy that its callers reach three ways: statically (isGEnabled), through
 * INSTANCE.get() and through instance.getSetupFeatures(). Each reads its flag on every call; the
 * keys are invented, and all are off by default.
 */
public final class DeviceCapabilities2 {
    /** Whether the manifest database is also written out and its downloaded files logged. */
    static final Flag<Boolean> manifestDatabaseLogging = new Flag<>("ios_log_manifest_database_files", false);
    /** Whether every device label that no prefix matches is reported as "iPhone". */
    static final Flag<Boolean> defaultDeviceNameIphone = new Flag<>("ios_default_device_name_iphone", false);
    /** Whether large contact pictures are scaled down before they are written. */
    static final Flag<Boolean> pictureDownscaling = new Flag<>("ios_contact_picture_downscaling", false);

    public static final DeviceCapabilities2 instance = new DeviceCapabilities2();
    public static final DeviceCapabilities2 INSTANCE = instance;

    private final Flags flags = new Flags();

    private DeviceCapabilities2() {
    }

    public static boolean isGEnabled() {
        return manifestDatabaseLogging.get();
    }

    public Flags get() {
        return flags;
    }

    public Flags getSetupFeatures() {
        return flags;
    }

    /** The flags, read on every call. */
    public static final class Flags {
        public boolean isAoEnabled() {
            return defaultDeviceNameIphone.get();
        }

        public boolean isPictureDownscalingEnabled() {
            return pictureDownscaling.get();
        }
    }
}
