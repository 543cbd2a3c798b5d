/*
 * Holds the values, a frozen copy of the map, and a flag marking the state as frozen; a null map
 * or null values throws.
 */
package unnamed;

import java.util.Map;

final class ObservedState {
    public ObservedValues state;
    public final boolean frozen;
    public FrozenMap lookup;

    public ObservedState(Map map, ObservedValues values, boolean bl) {
        map.getClass();
        values.getClass();
        this.state = values;
        this.frozen = bl;
        this.lookup = CollectionHelpers.freeze(map);
    }
}
