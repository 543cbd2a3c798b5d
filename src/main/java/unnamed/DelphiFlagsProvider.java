/*
 * Holds one DelphiFlagsImpl behind a ConfigWrapper and offers its single flag as a static shortcut
 * through a private INSTANCE.
 */
package unnamed;

public final class DelphiFlagsProvider implements ConfigHolder3
{
	public DelphiFlagsProvider() 
	{
	    delegate = new ConfigWrapper(new DelphiFlagsImpl());
	}
	
	@Override
	public final DelphiFlags getFlags()
	{
		return (DelphiFlags)(((ConfigWrapper) delegate).flags);
	}

	/**
	 * Private, and built at class initialization, before the static shortcut can run.
	 */
	private static final DelphiFlagsProvider INSTANCE = new DelphiFlagsProvider();

	public static boolean isEnableClearcutLogVerifier() 
	{
		return INSTANCE.getFlags().isEnableClearcutLogVerifier();
	}

	private final ConfigHolder3 delegate;

}
