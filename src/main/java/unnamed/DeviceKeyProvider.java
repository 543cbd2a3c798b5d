/*
 * Reads one object-valued setting from the "restore_android.device" namespace through a
 * DeviceSessionProvider6 owner and casts it to TimingConfig2 on each get().
 */
package unnamed;

public final class DeviceKeyProvider implements Provider {
    private final Provider2 owner;

    public DeviceKeyProvider(Provider2 provider) {
        this.owner = provider;
    }

    @Override
    public final TimingConfig2 get() {
        return (TimingConfig2) ((DataStore)((AppScope)((DeviceSessionProvider6)this.owner).get().delegate).get()).getFlag("restore_android.device", "45775530").objectValue();
    }
}
