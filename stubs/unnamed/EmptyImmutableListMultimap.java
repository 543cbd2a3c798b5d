// Stand-in for com.google.common.collect.EmptyImmutableListMultimap:
// a is the one empty list multimap.
package unnamed;

import java.util.Collections;

public final class EmptyImmutableListMultimap extends ImmutableListMultimap<Object, Object> {
    public static final EmptyImmutableListMultimap a = new EmptyImmutableListMultimap();

    private EmptyImmutableListMultimap() {
        super(Collections.emptyMap(), 0, 0);
    }
}
