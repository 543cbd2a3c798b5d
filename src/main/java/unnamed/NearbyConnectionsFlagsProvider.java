/*
 * Wraps one NearbyConnectionsFlagsImpl in a ConfigWrapper; only the isFlag45837727Enabled value
 * has a static shortcut.
 */
package unnamed;

public final class NearbyConnectionsFlagsProvider implements ConfigHolder3 
{
    public NearbyConnectionsFlagsProvider() 
    {
        delegate = new ConfigWrapper(new NearbyConnectionsFlagsImpl());
    }

    public static boolean isNearbyFlag45837727Enabled() 
    {
        return INSTANCE.getFlags().isFlag45837727Enabled();
    }

    @Override
    public final NearbyConnectionsFlags getFlags()
    {
        return (NearbyConnectionsFlags)(((ConfigWrapper) delegate).flags);
    }

    private final ConfigHolder3 delegate;

    /**
     * Declared last, yet static: it is built at class initialization, before the shortcut
     * isNearbyFlag45837727Enabled can use it.
     */
    public static final NearbyConnectionsFlagsProvider INSTANCE = new NearbyConnectionsFlagsProvider();

}
