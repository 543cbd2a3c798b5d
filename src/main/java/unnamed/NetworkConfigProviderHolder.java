/*
 * Shares one SwitchingProvider with id 4, building an enabled NetworkConfig.
 */
package unnamed;

public final class NetworkConfigProviderHolder {

    public static final SwitchingProvider networkConfigProvider = new SwitchingProvider(4);
}
