/*
 * Hands out one CloudFlagsImpl through getFlags and the public INSTANCE; only one flag has a
 * static shortcut, the rest are read through INSTANCE.getFlags().
 */
package unnamed;

public final class CloudFlagsProvider implements ConfigHolder3<CloudFlags>
{
	public static final CloudFlagsProvider INSTANCE = new CloudFlagsProvider();
	
	public CloudFlagsProvider() 
	{
	    delegate = new ConfigWrapper(new CloudFlagsImpl());
	}

	@Override
	public final CloudFlags getFlags()
	{
		return (CloudFlags)((ConfigWrapper) delegate).flags;
	}
	
	public static boolean isEnableAppPickerForNonGms() 
	{
		return INSTANCE.getFlags().isEnableAppPickerForNonGms();
	}
	
	private final ConfigHolder3 delegate;

}
