package unnamed;

/** The local cache that SwitchingProvider2 kind 9 hands to its CacheLoader. */
public interface LocalCache {
}
