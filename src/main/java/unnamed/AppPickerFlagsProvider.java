/*
 * Gives out one AppPickerFlagsImpl through a ConfigWrapper, with static shortcuts that read each
 * flag through the shared INSTANCE.
 */
package unnamed;

public final class AppPickerFlagsProvider implements ConfigHolder3
{

	public AppPickerFlagsProvider() 
	{
	    delegate = new ConfigWrapper(new AppPickerFlagsImpl());
	}
	
	@Override
	public final AppPickerFlags getFlags()
	{
		return (AppPickerFlags)(((ConfigWrapper) delegate).flags);
	}

	/**
	 * Static, so it is built when the class initializes, before any static shortcut can run, even
	 * though it is declared after the constructor.
	 */
	private static final AppPickerFlagsProvider INSTANCE = new AppPickerFlagsProvider();

	public static boolean isAllowAppDataOptOutForRequiredApps() 
	{
		return INSTANCE.getFlags().isAllowAppDataOptOutForRequiredApps();
	}
	
	public static boolean isPreventSeparateTalkbackFocusOnCheckbox() 
	{
		return INSTANCE.getFlags().isPreventSeparateTalkbackFocusOnCheckbox();
	}
	
	public static boolean isSplitAutoInstalledApps() 
	{
		return INSTANCE.getFlags().isSplitAutoInstalledApps();
	}

	private final ConfigHolder3 delegate;

}
