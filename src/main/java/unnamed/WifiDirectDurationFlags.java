/*
 * Reads the cancel-connect wait on every call through getInt32 with a default argument of 5, then
 * unboxes it as a Long.
 */
package unnamed;

public final class WifiDirectDurationFlags implements WifiDirectDurations
{
	@Override
	public final long getCancelConnectWaitDurationSeconds()
	{
	    Flag flag = flags.getInt32(369, "wifi_direct_cancel_connect_wait_duration_seconds", 5L);
	    
		return ((Long)(flag.getValue())).longValue();
	}
	
	private static final FlagFactory flags = new FlagFactory(WifiDirectFlagSource.gateway, 415);

}
