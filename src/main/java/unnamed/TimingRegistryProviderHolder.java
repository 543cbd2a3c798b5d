/*
 * Shares one SwitchingProvider with id 10, giving a new TimingRegistry.
 */
package unnamed;

public final class TimingRegistryProviderHolder {
    public static final SwitchingProvider timingRegistryProvider = new SwitchingProvider(10);
}
