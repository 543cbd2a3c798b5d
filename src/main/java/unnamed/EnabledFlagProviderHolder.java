/*
 * Shares one SwitchingProvider with id 11, giving the enabled flag Boolean.TRUE.
 */
package unnamed;

public final class EnabledFlagProviderHolder {

    public static final SwitchingProvider enabledFlagProvider = new SwitchingProvider(11);
}
