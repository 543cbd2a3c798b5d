/*
 * Read-only view of one string and two boolean connection settings.
 */
package unnamed;

public interface NearbyConnectionsFlags
{
    public abstract String getConnectionVersionForDebugging();
    
    public abstract boolean isWifiLanConnectivityInfoV2Enabled();
    
    public abstract boolean isFlag45837727Enabled();
}
