/*
 * Declares three boolean flags once per class load and returns each one's current value from its
 * getter after casting and unboxing.
 */
package unnamed;

public final class BlockstoreFlagsImpl implements BlockstoreFlags
{
	@Override
	public final boolean isNotifyBlockstoreCloudAppRestore()
	{
		// A value that is not a Boolean makes this cast throw ClassCastException; the same holds
		// for the other two getters.
		return ((Boolean)notifyCloudAppRestoreFlag.get()).booleanValue();
	}
	
	@Override
	public final boolean isNotifyBlockstoreD2dAppRestore()
	{
		return ((Boolean)notifyD2dAppRestoreFlag.get()).booleanValue();
	}
	
	@Override
	public final boolean isRestorePreinstalledAppsBlockstore()
	{
		return ((Boolean)restorePreinstalledAppsFlag.get()).booleanValue();
	}

	/**
	 * The three handles are final and set only in the static block below, which finishes before
	 * any instance exists.
	 */
	private static final FlagValue notifyCloudAppRestoreFlag;
	private static final FlagValue notifyD2dAppRestoreFlag;
	private static final FlagValue restorePreinstalledAppsFlag;
	
	static 
	{
	    ConfigFlagsFactory context = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false);
	    ConfigFlagsFactory instance = context.withDefaults();
	    // All three flags pass true as their default argument.
	    FlagValue flagvalue = instance.booleanFlag("Blockstore__notify_blockstore_cloud_app_restore", true);
	    
	    notifyCloudAppRestoreFlag = flagvalue;
	    flagvalue = instance.booleanFlag("Blockstore__notify_blockstore_d2d_app_restore", true);
	    
	    notifyD2dAppRestoreFlag = flagvalue;
	    flagvalue = instance.booleanFlag("Blockstore__restore_preinstalled_apps_blockstore", true);
	    
	    restorePreinstalledAppsFlag = flagvalue;
	}
}
