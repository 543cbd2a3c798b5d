package unnamed;

/** Provides the account lookup of device-data consent requests (DeviceDataEnablerProvider's last slot). */
// guess: in no file; written from DeviceDataEnablerProvider, its one user, which reads get() as a DeviceDataStore
public final class DeviceDataStoreProvider implements Provider<DeviceDataStore> {
    @Override
    public final DeviceDataStore get() {
        return new DeviceDataStore();
    }
}
