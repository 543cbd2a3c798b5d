package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collects elements in order and makes a frozen {@link ValueList} of them. */
public final class ValueListBuilder<E> {
    private final List<E> elements = new ArrayList<>();

    public ValueListBuilder() {
    }

    public final ValueListBuilder<E> add(E element) {
        elements.add(element);
        return this;
    }

    public final ValueListBuilder<E> addAll(Collection<? extends E> more) {
        elements.addAll(more);
        return this;
    }

    public final ValueList<E> build() {
        return ValueList.copyOf(elements);
    }
}
