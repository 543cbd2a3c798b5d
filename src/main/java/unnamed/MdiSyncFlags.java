/*
 * At class load, builds a LazyConfig from two component names with an ExecutorSupplier, then wraps
 * it in the shared ContentGateway that ContextFlagsImpl draws its flags from.
 */
package unnamed;

public final class MdiSyncFlags
{
	public static final ContentGateway gateway;
	
	private static final LazyConfig components;
	
	/**
	 * Volatile, so writes are visible across threads; it starts as null.
	 */
	public static volatile String cachedName;
	
	static {
		LazyBuilder builder = new LazyBuilder(new ExecutorSupplier(6));
        builder.addComponents(CollectionFactory.of("MDI_SYNC_COMPONENTS_VERBOSE", "MDI_SYNC_COMPONENTS_GAIA"));
		components = builder.build();
		gateway = new ContentGateway("com.google.android.libraries.mdi.sync", (Object) components, (short[]) null);
		cachedName = null;
	}

	private MdiSyncFlags()
	{
	}
}
