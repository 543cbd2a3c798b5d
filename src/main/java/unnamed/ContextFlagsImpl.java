/*
 * Builds three flag handles from MdiSyncFlags' shared gateway when the class loads, and evaluates
 * the chosen one against the caller's Context on each getter call.
 */
package unnamed;

import android.content.Context;

public final class ContextFlagsImpl implements ContextFlags
{
    /**
     * Reading MdiSyncFlags.gateway here initializes MdiSyncFlags first; this flag passes true as
     * its default, the other two pass false.
     */
    private static final Flag flag45825999 = MdiSyncFlags.gateway.newBooleanValue("45825999", true);
    private static final Flag flag44210106 = MdiSyncFlags.gateway.newBooleanValue("44210106", false);
    private static final Flag flag45633393 = MdiSyncFlags.gateway.newBooleanValue("45633393", false);

	@Override
	public final boolean isFlag45825999Enabled(Context context)
	{
		return ((Boolean)(flag45825999.evaluate(context))).booleanValue();
	}
	
	@Override
	public final boolean isFlag44210106Enabled(Context context)
	{
		return ((Boolean)(flag44210106.evaluate(context))).booleanValue();
	}
	
	@Override
	public final boolean isFlag45633393Enabled(Context context)
	{
		return ((Boolean)(flag45633393.evaluate(context))).booleanValue();
	}

}
