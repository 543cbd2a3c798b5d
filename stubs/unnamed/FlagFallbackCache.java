// Stand-in for the experiments library's per-package flag state ("MendelPackageState"): the
// package, how it commits a fetched config snapshot and the fallback snapshot cache. The flag
// service behind it is not part of this host; the state only holds what its callers read.
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class FlagFallbackCache {
    /** The package names whose configuration has been committed. */
    public static final class Committed {
        public final Set<String> items = new HashSet<>();
    }

    public final String packageName;
    /** The account the package's config is committed for ("" for device-tier packages). */
    public final Supplier<String> accountNameSupplier;
    /** The config committer (an ElementTypeKey). */
    public final DaggerLazy committer;
    public final Committed pending = new Committed();
    public final ConfigFetcher fetcher;
    public final ExecutorDelegate executor;
    public final Object registry;
    /** The snapshot cache (a FlagCache) answered when no snapshot was given. */
    public final DaggerLazy flagCache;

    public FlagFallbackCache(String packageName, Supplier<String> accountNameSupplier,
            DaggerLazy committer, ConfigFetcher fetcher, ExecutorDelegate executor, Object registry,
            DaggerLazy flagCache) {
        this.packageName = packageName;
        this.accountNameSupplier = accountNameSupplier;
        this.committer = committer;
        this.fetcher = fetcher;
        this.executor = executor;
        this.registry = registry;
        this.flagCache = flagCache;
    }

    // guess: what SwitchSupplier2's kind 7 reads (no caller builds that kind): a flag key, the
    // stored keys and the value pair chosen by whether the key is stored.
    public String key;
    public final Settings settings = new Settings();
    public final KeyStore store = new KeyStore();

    public static final class Settings {
        public final Values values = new Values();
    }

    /** The value when the key is stored, and the one when it is not. */
    public static final class Values {
        public Object whenPresent;
        public Object whenAbsent;

        public Object select(boolean present) {
            return present ? whenPresent : whenAbsent;
        }
    }

    public static final class KeyStore {
        public final Set<String> keys = new HashSet<>();

        public boolean hasKey(String key) {
            return keys.contains(key);
        }
    }
}
