package unnamed;

// guess: written from its one caller (CloudRestoreActivityInitializer): how the fetched devices are
// mapped for the picker; DEFAULT uses the shared version cache, as DevicesLiveData's callers do.
public final class DeviceListConfig {
    public static final DeviceListConfig DEFAULT = new DeviceListConfig(VersionCache.INSTANCE);

    public final VersionCache deviceMapper;

    public DeviceListConfig(VersionCache deviceMapper) {
        this.deviceMapper = deviceMapper;
    }
}
