// Stand-in for com.google.common.collect.RegularImmutableSet: its
// empty set (a).
package unnamed;

import java.util.Collections;

public final class RegularImmutableSet {
    @SuppressWarnings("rawtypes")
    public static final GuavaImmutableSet a = GuavaImmutableSet.o(Collections.emptySet());

    private RegularImmutableSet() {
    }
}
