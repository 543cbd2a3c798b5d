/*
 * Backs both getters with two flag handles made once, in the static block, from one
 * namespace-scoped factory. Each getter reads its handle's current value on every call and casts
 * it to its return type.
 */
package unnamed;

public final class AmazonPlayMappingFlagsImpl implements AmazonPlayMappingFlags
{
	@Override
	public final PreinstallState getPackageMapOverride()
	{
		return (PreinstallState)packageMapOverrideFlag.get();
	}

	@Override
	public final boolean isAmazonToPlayMappingEnabled()
	{
		return ((Boolean)amazonToPlayMappingFlag.get()).booleanValue();
	}
	
	private static final FlagValue packageMapOverrideFlag;
	
	private static final FlagValue amazonToPlayMappingFlag;
	static 
	{
	    ConfigFlagsFactory context = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false);
	    ConfigFlagsFactory instance = context.withDefaults();
	    // Parser id 1 selects ProtoParser's PreinstallState branch, which is what lets
	    // getPackageMapOverride cast the value to PreinstallState.
	    FlagValue flagvalue = instance.protoFlag("AmazonPlayMapping__amazon_play_package_map_override_proto", new ProtoParser(1), "");
	    
	    packageMapOverrideFlag = flagvalue;
	    flagvalue = instance.booleanFlag("AmazonPlayMapping__enable_amazon_to_play_mapping", true);
	    
	    amazonToPlayMappingFlag = flagvalue;
	}

}
