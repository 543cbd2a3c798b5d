/*
 * Creates three boolean flag handles once, in the static block, from one factory over a single
 * namespace; each getter reads its handle's current value and unboxes it.
 */
package unnamed;

public final class AppPickerFlagsImpl implements AppPickerFlags
{
	private static final FlagValue allowAppDataOptOutForRequiredAppsFlag;
	private static final FlagValue preventSeparateTalkbackFocusFlag;
	private static final FlagValue splitAutoInstalledAppsFlag;
	
	static 
	{
	    ConfigFlagsFactory context = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false);
	    ConfigFlagsFactory instance = context.withDefaults();
	    // Passes true as the default argument, as the next flag does; the third flag passes false.
	    FlagValue flagvalue = instance.booleanFlag("AppPicker__allow_appdata_opt_out_for_required_apps", true);
	    
	    allowAppDataOptOutForRequiredAppsFlag = flagvalue;
	    flagvalue = instance.booleanFlag("AppPicker__prevent_separate_talkback_focus_on_checkbox", true);
	    
	    preventSeparateTalkbackFocusFlag = flagvalue;
	    flagvalue = instance.booleanFlag("AppPicker__split_auto_installed_apps", false);
	    
	    splitAutoInstalledAppsFlag = flagvalue;
	}

	@Override
	public final boolean isAllowAppDataOptOutForRequiredApps()
	{
		return ((Boolean)allowAppDataOptOutForRequiredAppsFlag.get()).booleanValue();
	}
	
	@Override
	public final boolean isPreventSeparateTalkbackFocusOnCheckbox()
	{
		// A stored value that is not a Boolean makes this cast throw ClassCastException; the other
		// getters behave the same.
		return ((Boolean)preventSeparateTalkbackFocusFlag.get()).booleanValue();
	}
	
	@Override
	public final boolean isSplitAutoInstalledApps()
	{
		return ((Boolean)splitAutoInstalledAppsFlag.get()).booleanValue();
	}

}
