// Stand-in for the RPC library's per-channel settings (CachedPipelineFactory reads them while it
// builds a host's interceptor pipeline): whether calls on the channel are authenticated, and whether
// responses go through the cache stage. Plain data, fixed when made.
package unnamed;

public class ChannelSettings {
    private final boolean authenticated;
    private final boolean cacheEnabled;

    public ChannelSettings(boolean authenticated, boolean cacheEnabled) {
        this.authenticated = authenticated;
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
