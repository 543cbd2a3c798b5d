package unnamed;

/** Provides the device-data store that DeviceDataEnablerProvider hands to DeviceDataEnabler. */
public interface DeviceDataStoreProvider extends Provider<DeviceDataStore> {
}
