// Stand-in for com.google.common.collect.ImmutableList, under the second name the code gives it
// (the iOS-migration code's copy): of() as q, of(e) as r, of(e1, e2) as s, copyOf as o, builder() as j.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class ShadedImmutableList<E> extends ImmutableList<E> {
    ShadedImmutableList(Iterable<? extends E> source) {
        super(source);
    }

    public static <E> ShadedImmutableList<E> q() {
        return new ShadedImmutableList<>(Collections.<E>emptyList());
    }

    public static <E> ShadedImmutableList<E> r(E element) {
        return new ShadedImmutableList<>(Collections.singletonList(element));
    }

    public static <E> ShadedImmutableList<E> s(E first, E second) {
        return new ShadedImmutableList<>(Arrays.asList(first, second));
    }

    @SuppressWarnings("unchecked")
    public static <E> ShadedImmutableList<E> o(Collection<? extends E> elements) {
        return elements instanceof ShadedImmutableList ? (ShadedImmutableList<E>) elements : new ShadedImmutableList<>(elements);
    }

    public static <E> ShadedImmutableListBuilder<E> j() {
        return new ShadedImmutableListBuilder<>();
    }
}
