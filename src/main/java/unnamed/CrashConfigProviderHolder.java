/*
 * Shares one SwitchingProvider with id 2, building an enabled CrashConfig.
 */
package unnamed;

public final class CrashConfigProviderHolder {

    public static final SwitchingProvider crashConfigProvider = new SwitchingProvider(2);
}
