/*
 * Declares one boolean flag once, with false as its default argument, and returns its current
 * value cast and unboxed.
 */
package unnamed;

public final class DelphiFlagsImpl implements DelphiFlags
{
	@Override
	public final boolean isEnableClearcutLogVerifier()
	{
		// A value that is not a Boolean makes this cast throw ClassCastException.
		return ((Boolean)clearcutLogVerifierFlag.get()).booleanValue();
	}

	private static final FlagValue clearcutLogVerifierFlag;
	static 
	{
	    ConfigFlagsFactory context = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false);
	    ConfigFlagsFactory instance = context.withDefaults();
	    FlagValue flagvalue = instance.booleanFlag("Delphi__enable_clearcut_log_verifier", false);
	    
	    clearcutLogVerifierFlag = flagvalue;
	}

}
