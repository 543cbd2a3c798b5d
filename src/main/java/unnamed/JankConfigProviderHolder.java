/*
 * Shares one SwitchingProvider with id 3, building an enabled JankConfig.
 */
package unnamed;

public final class JankConfigProviderHolder {

    public static final SwitchingProvider jankConfigProvider = new SwitchingProvider(3);
}
