/*
 * Reads one object-valued setting from the "restore_android.device" namespace through a
 * DeviceSessionProvider5 owner and returns it cast to ResponseBatch, fetched afresh on each get().
 */
package unnamed;

public final class DeviceSettingsProvider implements Provider<ResponseBatch> {
    private final Provider2 owner;

    public DeviceSettingsProvider(Provider2 provider) {
        this.owner = provider;
    }

    @Override
    public final ResponseBatch get() {
        return (ResponseBatch) ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45792486").objectValue();
    }
}
