/*
 * Shares one BlockstoreFlagsImpl, wrapped in a ConfigWrapper, through getFlags and the public
 * INSTANCE; it has no static shortcuts.
 */
package unnamed;

public final class BlockstoreFlagsProvider implements ConfigHolder3
{
	public static final BlockstoreFlagsProvider INSTANCE = new BlockstoreFlagsProvider();
	
	public BlockstoreFlagsProvider() 
	{
	    delegate = new ConfigWrapper(new BlockstoreFlagsImpl());
	}

	@Override
	public final BlockstoreFlags getFlags() 
	{
	    
	    // The cast works because the constructor wraps a BlockstoreFlagsImpl, which implements
	    // BlockstoreFlags.
	    return (BlockstoreFlags)(((ConfigWrapper) delegate).flags);
	}
	
	
	private final ConfigHolder3 delegate;

}
