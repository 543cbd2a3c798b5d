// Stand-in for com.google.common.collect.ImmutableList, under the second obfuscated name the code gives it
// (the iOS-migration code's copy): of() as q, of(e) as r, of(e1, e2) as s, copyOf as o, builder() as j.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class ejz<E> extends ImmutableList<E> {
    ejz(Iterable<? extends E> source) {
        super(source);
    }

    public static <E> ejz<E> q() {
        return new ejz<>(Collections.<E>emptyList());
    }

    public static <E> ejz<E> r(E element) {
        return new ejz<>(Collections.singletonList(element));
    }

    public static <E> ejz<E> s(E first, E second) {
        return new ejz<>(Arrays.asList(first, second));
    }

    @SuppressWarnings("unchecked")
    public static <E> ejz<E> o(Collection<? extends E> elements) {
        return elements instanceof ejz ? (ejz<E>) elements : new ejz<>(elements);
    }

    public static <E> ShadedImmutableListBuilder<E> j() {
        return new ShadedImmutableListBuilder<>();
    }
}
