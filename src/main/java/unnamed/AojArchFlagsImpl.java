/*
 * Declares its boolean flags once per class load in the static block, and serves two of them
 * through getters that read, cast and unbox the current value.
 */
package unnamed;

public final class AojArchFlagsImpl implements AojArchFlags
{
	private static final FlagValue useContractsToCallApisFlag;
	private static final FlagValue usePlaySetupServiceClientFlag;
	
	static 
	{
	    ConfigFlagsFactory context = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false);
	    ConfigFlagsFactory instance = context.withDefaults();
	    FlagValue flagvalue = instance.booleanFlag("AojArch__use_contracts_to_call_apis", false);
	    
	    useContractsToCallApisFlag = flagvalue;
	    flagvalue = instance.booleanFlag("AojArch__use_contracts_to_handle_api_callss", false);

	    // flagvalue is reused for each declaration, so each handle must be copied into its field
	    // before the next reassignment.
	    flagvalue = instance.booleanFlag("AojArch__use_play_setup_service_client", true);
	    
	    usePlaySetupServiceClientFlag = flagvalue;
	}

	@Override
	public final boolean isUseContractsToCallApis()
	{
		return ((Boolean)useContractsToCallApisFlag.get()).booleanValue();
	}
	
	@Override
	public final boolean isUsePlaySetupServiceClient()
	{
		return ((Boolean)usePlaySetupServiceClientFlag.get()).booleanValue();
	}

}
