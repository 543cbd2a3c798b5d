// Stand-in for com.google.common.collect.RegularImmutableMap: b is
// the empty map (GuavaImmutableMap is final here, so the constant lives in this holder).
package unnamed;

import java.util.Collections;

public final class RegularImmutableMap {
    /** The empty ImmutableMap. */
    public static final GuavaImmutableMap b = GuavaImmutableMap.f(Collections.emptyMap());

    private RegularImmutableMap() {
    }
}
