package unnamed;

/** What SwitchingProvider2 kind 10 builds: the storage client, four unresolved providers and a lazy dependency. */
public final class CacheCleaner {
    public final StorageClient client;
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    public final Provider2 fourth;
    public final DaggerLazy lazy;

    public CacheCleaner(StorageClient client, Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, DaggerLazy lazy) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.lazy = lazy;
    }
}
