/*
 * Keeps one lazily built value per Account, derived from a Context and four settings. getOrCreate
 * looks the account up in a concurrent map and builds the value only when the account is absent.
 * Later calls for the same account return the stored value.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class AccountCache {
	public final Context context;
	public final boolean isEnabled;
	public final long timeoutMillis;
	public final long retryDelayMillis;
	public final long maxAgeMillis;
	private final ConcurrentHashMap cache;

	public AccountCache(Context context, boolean isEnabled, long timeoutMillis, long retryDelayMillis, long maxAgeMillis) {
		this.context = context;
		this.isEnabled = isEnabled;
		this.timeoutMillis = timeoutMillis;
		this.retryDelayMillis = retryDelayMillis;
		this.maxAgeMillis = maxAgeMillis;
		this.cache = new ConcurrentHashMap();
	}

	public final Object getOrCreate(Account account) {
		// The builder objects are created on every call, even when the account is already cached;
		// only the map decides whether they run.
		final DispatchFunction dispatchFunction = new DispatchFunction(this, account,
			13, null);
		final DelegatingFunction delegatingFunction = new DelegatingFunction(dispatchFunction, 11);
		return ConcurrentMap$_EL.computeIfAbsent(this.cache, account, delegatingFunction);
	}
}
