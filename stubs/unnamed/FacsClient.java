// Stand-in for the activity-controls settings client of one account: the settings live on Google's
// servers, which are not reachable here, so a load learns nothing and every setting reads as off.
package unnamed;

import android.accounts.Account;

import java.util.concurrent.Callable;

public final class FacsClient {
    public final Account account;
    public final Cache cache = new Cache();

    public FacsClient(Account account) {
        this.account = account;
    }

    /** Binds the client to its account; there is no service to bind to here. */
    public void prepare() {
    }

    /** future itself: the latency from startMillis is logged under eventId by the real client. */
    public <V> ListenableFuture<V> withLatencyLogging(ListenableFuture<V> future, int eventId, long startMillis, int source) {
        return future;
    }

    /** Reads the settings again, whatever the cache holds. */
    public ListenableFuture<Object> forceRefresh() {
        return cache.refresh(cache::load);
    }

    /** The settings read for the account; empty until the first load. */
    public static final class Cache {
        public final Object lock = new Object();
        private volatile Boolean settingOn;

        public boolean needsRefresh() {
            return settingOn == null;
        }

        public ListenableFuture<Object> refresh(Callable<ListenableFuture<Object>> loader) {
            try {
                return loader.call();
            } catch (Exception e) {
                return ByteSearch.immediateFailedFuture(e);
            }
        }

        /** Loads the settings from the server; with no server reachable, the setting is off. */
        @SuppressWarnings("unchecked")
        public ListenableFuture<Object> load() {
            settingOn = Boolean.FALSE;
            return ByteSearch.immediateResult(ElementTypeKeyCache.SERVER);
        }

        public boolean isSettingOn() {
            return Boolean.TRUE.equals(settingOn);
        }
    }
}
