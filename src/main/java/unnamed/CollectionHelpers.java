package unnamed;

import java.util.Map;

/** Collection helpers under the name ObservedState calls them by. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** An immutable copy of the map (the map itself when it already is one): ImmutableMap.copyOf. */
    public static FrozenMap freeze(Map map) {
        return FrozenMap.copyOf(map);
    }
}
