// Stand-in for com.google.common.collect.RegularImmutableList: the
// list that GuavaImmutableList's factories and BaseImmutableListBuilder make; d is its size.
package unnamed;

import java.util.Collections;

public final class RegularImmutableList<E> extends GuavaImmutableList<E> {
    /** The empty list. */
    public static final GuavaImmutableList a = new RegularImmutableList<>(Collections.emptyList());

    public final int d;

    RegularImmutableList(Iterable<? extends E> source) {
        super(source);
        this.d = size();
    }
}
