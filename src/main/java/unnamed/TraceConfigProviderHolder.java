/*
 * Shares one SwitchingProvider with id 7, building an enabled TraceConfig.
 */
package unnamed;

public final class TraceConfigProviderHolder {

    public static final SwitchingProvider traceConfigProvider = new SwitchingProvider(7);
}
