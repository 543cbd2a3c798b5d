// Stand-in for the Phenotype flags client's store of flag-package registrations: entries keyed by the
// package's normalized name (packageNameMapper), read as futures.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PackageStore {
  public final FlagPackageNames packageNameMapper = new FlagPackageNames();
  public final Entries entryStore = new Entries();

  /** The stored registrations; a package with none reads as null. */
  public static final class Entries {
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public ListenableFuture get(String key) {
      return ByteSearch.immediateFuture(entries.get(key));
    }

    public void put(String key, Object entry) {
      entries.put(key, entry);
    }
  }
}
