/*
 * Factory that builds a new AccountCache on every call to a(). It casts each of its five providers
 * to its concrete supplier type and reads the context, the enabled flag and three long settings.
 */
package unnamed;

public final class AccountCacheProvider implements DaggerFactory {
	private final Provider2 contextProvider;
	private final Provider2 isEnabledProvider;
	private final Provider2 timeoutMillisProvider;
	private final Provider2 retryDelayMillisProvider;
	private final Provider2 maxAgeMillisProvider;

	public AccountCacheProvider(Provider2 contextProvider, Provider2 isEnabledProvider,
								Provider2 timeoutMillisProvider, Provider2 retryDelayMillisProvider,
								Provider2 maxAgeMillisProvider) {
		this.contextProvider = contextProvider;
		this.isEnabledProvider = isEnabledProvider;
		this.timeoutMillisProvider = timeoutMillisProvider;
		this.retryDelayMillisProvider = retryDelayMillisProvider;
		this.maxAgeMillisProvider = maxAgeMillisProvider;
	}

	@Override
	public final AccountCache a() {
		// Settings are read again for each AccountCache, and a provider of the wrong type fails
		// with ClassCastException only when a() runs, not at construction.
		return new AccountCache(((ContextProvider) this.contextProvider).a(), ((DeviceBooleanSupplier) this.isEnabledProvider).loadBoolean(), ((DeviceLongSupplier) this.timeoutMillisProvider).loadLong(), ((DeviceLongSupplier) this.retryDelayMillisProvider).loadLong(), ((DeviceLongSupplier) this.maxAgeMillisProvider).loadLong());
	}
}
