package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Whether a key of a checked-state map (app to Boolean) is checked. Kind 14 is
 * Preconditions.streamKeys' filter, kind 15 AppDetailsHelper.countMatchingKeys'; both ask the same.
 */
public final class MapKeyPredicate implements Function1 {
    private final Map map;
    private final int kind;

    public MapKeyPredicate(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        // guess: both kinds keep the keys whose value is true (the selected apps).
        return Boolean.valueOf(Boolean.TRUE.equals(map.get(key)));
    }
}
