/*
 * Shares one SwitchingProvider with id 12, giving the crash flag true.
 */
package unnamed;

public final class CrashFlagProviderHolder {

    public static final SwitchingProvider crashFlagProvider = new SwitchingProvider(12);
}
