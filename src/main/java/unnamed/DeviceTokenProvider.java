/*
 * Reads one object-valued setting from the "restore_android.device" namespace through a
 * DeviceSessionProvider7 owner and casts it to AppCatalogSpec on each get().
 */
package unnamed;

public final class DeviceTokenProvider implements Provider {
    private final Provider2 owner;

    public DeviceTokenProvider(Provider2 provider) {
        this.owner = provider;
    }

    @Override
    public final AppCatalogSpec get() {
        return (AppCatalogSpec) ((DataStore)((AppScope)((DeviceSessionProvider7)this.owner).get().delegate).get()).getFlag("restore_android.device", "45764769").objectValue();
    }
}
