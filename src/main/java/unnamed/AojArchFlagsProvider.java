/*
 * Holds one AojArchFlagsImpl behind a ConfigWrapper and exposes each flag as a static shortcut
 * that reads through the private INSTANCE.
 */
package unnamed;

public final class AojArchFlagsProvider implements ConfigHolder3
{

	/**
	 * Being private, INSTANCE is reached from outside only through the two static shortcuts.
	 */
	private static final AojArchFlagsProvider INSTANCE = new AojArchFlagsProvider();
	
	public AojArchFlagsProvider() 
	{
	    delegate = new ConfigWrapper(new AojArchFlagsImpl());
	}
	
	@Override
	public final AojArchFlags getFlags()
	{
		return (AojArchFlags)(((ConfigWrapper) delegate).flags);
	}

	public static boolean isUseContractsToCallApis() 
	{
		return INSTANCE.getFlags().isUseContractsToCallApis();
	}
	
	public static boolean isUsePlaySetupServiceClient() 
	{
		return INSTANCE.getFlags().isUsePlaySetupServiceClient();
	}

	private final ConfigHolder3 delegate;

}
