// Stand-in for com.google.common.collect.ImmutableList.Builder: h (add)
// adds an element, addAll adds each one, g (build) builds the list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseImmutableListBuilder<E> {
    private final List<E> elements;

    public BaseImmutableListBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public BaseImmutableListBuilder<E> h(E element) {
        if (element == null) {
            throw new NullPointerException("null element in ImmutableList");
        }
        elements.add(element);
        return this;
    }

    public BaseImmutableListBuilder<E> add(E element) {
        return h(element);
    }

    public BaseImmutableListBuilder<E> addAll(Iterable<? extends E> more) {
        for (E element : more) {
            h(element);
        }
        return this;
    }

    /** add(E...) under its shrunk name. */
    @SafeVarargs
    public final BaseImmutableListBuilder<E> i(E... elements) {
        for (E element : elements) {
            h(element);
        }
        return this;
    }

    public GuavaImmutableList<E> g() {
        return new RegularImmutableList<>(elements);
    }

    public GuavaImmutableList<E> build() {
        return g();
    }
}
