// Stand-in for com.google.common.collect.ImmutableList.Builder, in the iOS-migration
// code's copy: add as g, build as f (a ShadedImmutableList).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ShadedImmutableListBuilder<E> {
    private final List<E> elements = new ArrayList<>();

    public ShadedImmutableListBuilder<E> g(E element) {
        if (element == null) {
            throw new NullPointerException("null element in ImmutableList");
        }
        elements.add(element);
        return this;
    }

    public ShadedImmutableList<E> f() {
        return new ShadedImmutableList<>(elements);
    }
}
