// Stand-in for com.google.common.collect.RegularImmutableSet under the app's obfuscated name: its
// empty set (a).
package unnamed;

import java.util.Collections;

public final class RegularImmutableSet {
    @SuppressWarnings("rawtypes")
    public static final GuavaImmutableSet a = GuavaImmutableSet.o(Collections.emptySet());

    private RegularImmutableSet() {
    }
}
