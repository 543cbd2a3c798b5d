/*
 * Shares one SwitchingProvider with id 6, building an enabled TimerConfig.
 */
package unnamed;

public final class TimerConfigProviderHolder {

    public static final SwitchingProvider timerConfigProvider = new SwitchingProvider(6);
}
