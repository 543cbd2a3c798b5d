// Stand-in for com.google.common.collect.ImmutableSet.Builder: i (addAll)
// adds each element of an iterable, h (add) one element, g (build) builds the GuavaImmutableSet in first-seen order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableSetBuilder<E> {
    private final List<E> elements = new ArrayList<>();

    public ImmutableSetBuilder<E> h(E element) {
        if (element == null) {
            throw new NullPointerException("null element in ImmutableSet");
        }
        elements.add(element);
        return this;
    }

    public ImmutableSetBuilder<E> i(Iterable<? extends E> more) {
        for (E element : more) {
            h(element);
        }
        return this;
    }

    public GuavaImmutableSet<E> g() {
        return GuavaImmutableSet.o(elements);
    }
}
