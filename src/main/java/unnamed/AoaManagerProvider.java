/*
 * Builds a new AoaManagerImpl on every get, fetching its UsbPortManager from the wrapped provider
 * each time.
 */
package unnamed;

public final class AoaManagerProvider implements InstanceFactory {
    private final Provider2 provider;

    public AoaManagerProvider(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final AoaManagerImpl get() {
        UsbPortManager usbPortManager = (UsbPortManager) this.provider.get();
        return new AoaManagerImpl(usbPortManager);
    }
}
