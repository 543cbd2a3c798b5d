/*
 * Wraps one ConfigFlagsImpl as a BackupFlags2 and exposes two of its values through static helpers
 * on the shared INSTANCE.
 */
package unnamed;

public final class ConfigProvider4 implements ConfigHolder3<BackupFlags2>
{

	public ConfigProvider4() 
	{
	    delegate = new ConfigWrapper(new ConfigFlagsImpl());
	}
	
	@Override
	public final BackupFlags2 getFlags()
	{
		return (BackupFlags2)(((ConfigWrapper) delegate).flags);
	}

	public static final ConfigProvider4 INSTANCE = new ConfigProvider4();

	
	public static boolean isSettingEnabled() 
	{
		// Reads the flags' isApkD2dTransfer value.
		return INSTANCE.getFlags().isApkD2dTransfer();
	}
	
	public static AppContext getSettingsProto() 
	{
		// Returns the flags' getIosUnmatchedPreinstalledAppsMap value as an AppContext.
		return INSTANCE.getFlags().getIosUnmatchedPreinstalledAppsMap();
	}

	private final ConfigHolder3 delegate;

}
