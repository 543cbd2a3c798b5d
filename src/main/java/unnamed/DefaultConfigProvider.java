/*
 * Shares one SwitchingProvider with default id 0, which builds an enabled StartupConfig.
 */
package unnamed;

public final class DefaultConfigProvider {

    public static final SwitchingProvider defaultConfigProvider = new SwitchingProvider();
}
