/*
 * Returns one of two ThresholdConfig objects read from the "restore_android.device" namespace
 * through a DeviceSessionProvider4 owner: index 0 picks the first key, any other index the second.
 */
package unnamed;

public final class DeviceInfoSupplier implements Provider {
    private final int caseIndex;
    private final Provider2 owner;

    public DeviceInfoSupplier(Provider2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return switch (caseIndex) {
            default -> loadDeviceInfo();
            case 1 -> loadDeviceInfo();
        };
    }

    public final ThresholdConfig loadDeviceInfo() {
        // Both arms follow the usual chain from a new client to the DataStore and cast the object
        // value.
        int caseIndex = this.caseIndex;
        Provider2 owner = this.owner;
        return switch (caseIndex) {
            case 0 -> (ThresholdConfig) ((DataStore)((AppScope)((DeviceSessionProvider4)owner).get().delegate).get()).getFlag("restore_android.device", "45753250").objectValue();
            default -> (ThresholdConfig) ((DataStore)((AppScope)((DeviceSessionProvider4)owner).get().delegate).get()).getFlag("restore_android.device", "45782997").objectValue();
        };
    }
}
