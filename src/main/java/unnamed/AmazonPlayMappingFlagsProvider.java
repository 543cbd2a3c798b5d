/*
 * Wraps one AmazonPlayMappingFlagsImpl in a ConfigWrapper and hands it out through getFlags;
 * INSTANCE is a shared copy.
 */
package unnamed;

public final class AmazonPlayMappingFlagsProvider implements ConfigHolder3
{
	public static final AmazonPlayMappingFlagsProvider INSTANCE = new AmazonPlayMappingFlagsProvider();
	
	public AmazonPlayMappingFlagsProvider() 
	{
	    delegate = new ConfigWrapper(new AmazonPlayMappingFlagsImpl());
	}

	@Override
	public final AmazonPlayMappingFlags getFlags() 
	{
	    
	    // The cast holds because the constructor always stores a ConfigWrapper in delegate.
	    return (AmazonPlayMappingFlags)(((ConfigWrapper) delegate).flags);
	}
	
	private final ConfigHolder3 delegate;

}
