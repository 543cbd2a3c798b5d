package unnamed;

import android.content.Context;

/** What SwitchingProvider2 kind 9 builds: four unresolved providers, the context and the local cache. */
public final class CacheLoader {
    public final Provider2 first;
    public final Context context;
    public final Provider2 second;
    public final Provider2 third;
    public final Provider2 fourth;
    public final LocalCache cache;

    public CacheLoader(Provider2 first, Context context, Provider2 second, Provider2 third, Provider2 fourth, LocalCache cache) {
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.cache = cache;
    }
}
