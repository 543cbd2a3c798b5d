/*
 * Each getter builds a Flag from the shared FlagFactory with its key and default, then returns
 * that flag's value; this class keeps nothing between calls.
 */
package unnamed;

public final class NearbyConnectionsFlagsImpl implements NearbyConnectionsFlags
{
    @Override
    public final String getConnectionVersionForDebugging()
    {
        // The third argument is the string default passed to the factory.
        Flag flag = flags.getString(289, "connection_version_for_debugging", "v2.5 (Unsynced)");
        
        return (String)(flag.getValue());
    }

    @Override
    public final boolean isWifiLanConnectivityInfoV2Enabled()
    {
        Flag flag = flags.getBoolean(141, "connections_enable_wifi_lan_connectivity_info_v2", false);
        
        return ((Boolean)(flag.getValue())).booleanValue();
    }

    @Override
    public final boolean isFlag45837727Enabled()
    {
        Flag flag2 = flags.getBoolean(155, "45837727", false);
        
        return ((Boolean)(flag2.getValue())).booleanValue();
    }
    
    private static final FlagFactory flags = new FlagFactory(WifiDirectFlagSource.gateway, 303);

}
