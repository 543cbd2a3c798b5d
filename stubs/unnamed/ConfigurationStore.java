// Stand-in for the flag library's configuration store, which keeps each package's flag
// configuration as the Play services flag service hands it out. That service is not part of this
// host, so refreshing or reading a configuration fails its future ("flag service missing").
package unnamed;

public class ConfigurationStore {
    /** The store this one hands reads on to, or null for the innermost store. */
    public final Object delegate;

    public ConfigurationStore(Object delegate) {
        this.delegate = delegate;
    }

    /** Fetches packageName's configuration again from the flag service. */
    public ListenableFuture refresh(String packageName) {
        return ByteSearch.immediateFailedFuture(new IllegalStateException("flag service missing: " + packageName));
    }

    /** The configuration of packageName that the flag service last committed. */
    public ListenableFuture read(String packageName) {
        return ByteSearch.immediateFailedFuture(new IllegalStateException("flag service missing: " + packageName));
    }
}
