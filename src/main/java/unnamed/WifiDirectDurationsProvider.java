/*
 * Shares one WifiDirectDurationFlags, wrapped in a ConfigWrapper, through getFlags and the public
 * INSTANCE.
 */
package unnamed;

public final class WifiDirectDurationsProvider implements ConfigHolder3
{
	public static final WifiDirectDurationsProvider INSTANCE = new WifiDirectDurationsProvider();
	
	public WifiDirectDurationsProvider() 
	{
	    delegate = new ConfigWrapper(new WifiDirectDurationFlags());
	}

	@Override
	public final WifiDirectDurations getFlags() 
	{
	    
	    // The cast follows from the constructor, which wraps a WifiDirectDurationFlags.
	    return (WifiDirectDurations)(((ConfigWrapper) delegate).flags);
	}
	
	private final ConfigHolder3 delegate;

}
