/*
 * Shares one ContextFlagsImpl, wrapped in a ConfigWrapper, through getFlags and the public
 * INSTANCE; callers pass a Context to each flag.
 */
package unnamed;

public final class ContextFlagsProvider implements ConfigHolder3
{
	public static final ContextFlagsProvider INSTANCE = new ContextFlagsProvider();
	
	public ContextFlagsProvider() 
	{
	    delegate = new ConfigWrapper(new ContextFlagsImpl());
	}

	@Override
	public final ContextFlags getFlags()
	{
		return (ContextFlags)((ConfigWrapper) delegate).flags;
	}
	
	private final ConfigHolder3 delegate;

}
