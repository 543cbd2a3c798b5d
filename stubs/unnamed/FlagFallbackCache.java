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
    public final rnm committer;
    public final Committed pending = new Committed();
    public final ConfigFetcher fetcher;
    public final ExecutorDelegate executor;
    public final Object registry;
    /** The snapshot cache (a FlagCache) answered when no snapshot was given. */
    public final rnm flagCache;

    public FlagFallbackCache(String packageName, Supplier<String> accountNameSupplier,
            rnm committer, ConfigFetcher fetcher, ExecutorDelegate executor, Object registry,
            rnm flagCache) {
        this.packageName = packageName;
        this.accountNameSupplier = accountNameSupplier;
        this.committer = committer;
        this.fetcher = fetcher;
        this.executor = executor;
        this.registry = registry;
        this.flagCache = flagCache;
    }
}
