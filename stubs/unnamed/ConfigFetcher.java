// Stand-in for the experiments library's config fetcher, which fetches a package's flag
// configuration from the Play services flag service (not part of this host); the package state
// only hands it on to be run on its executor.
package unnamed;

public interface ConfigFetcher {
    /** Fetches the package's newest configuration; the future ends when it is stored. */
    ListenableFuture<?> fetch();
}
