// Stand-in for com.google.common.collect.RegularImmutableList under the app's obfuscated name: the
// list that pfl's factories and BaseImmutableListBuilder make; d is its size.
package unnamed;

import java.util.Collections;

public final class RegularImmutableList<E> extends pfl<E> {
    /** The empty list. */
    public static final pfl a = new RegularImmutableList<>(Collections.emptyList());

    public final int d;

    RegularImmutableList(Iterable<? extends E> source) {
        super(source);
        this.d = size();
    }
}
