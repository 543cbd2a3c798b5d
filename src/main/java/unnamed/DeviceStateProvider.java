/*
 * Returns the MetadataBatch from getMetadataBatchFlag() on a new client obtained from a
 * DeviceSessionProvider5 owner at each get().
 */
package unnamed;

public final class DeviceStateProvider implements Provider<MetadataBatch> {
    private final Provider2 owner;

    public DeviceStateProvider(Provider2 provider) {
        this.owner = provider;
    }

    @Override
    public final MetadataBatch get() {
        return ((DeviceSessionProvider5)this.owner).get().getMetadataBatchFlag();
    }
}
