// Stand-in for com.google.common.collect.ImmutableList: its static
// factories (of, copyOf, builderWithExpectedSize); the lists it makes are RegularImmutableList lists.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class GuavaImmutableList<E> extends ImmutableList<E> {
    protected GuavaImmutableList(Iterable<? extends E> source) {
        super(source);
    }

    /** of(element) */
    public static <E> GuavaImmutableList<E> q(E element) {
        return new RegularImmutableList<>(Arrays.asList(element));
    }

    /** of(elements...) */
    @SafeVarargs
    public static <E> GuavaImmutableList<E> r(E... elements) {
        return new RegularImmutableList<>(Arrays.asList(elements));
    }

    /** of(elements...), for many elements */
    @SafeVarargs
    public static <E> GuavaImmutableList<E> w(E... elements) {
        return new RegularImmutableList<>(Arrays.asList(elements));
    }

    /** copyOf(array) */
    @SafeVarargs
    public static <E> GuavaImmutableList<E> p(E... elements) {
        return new RegularImmutableList<>(Arrays.asList(elements));
    }

    /** copyOf(collection): the same list when it already is one. */
    @SuppressWarnings("unchecked")
    public static <E> GuavaImmutableList<E> o(Collection<? extends E> elements) {
        return elements instanceof GuavaImmutableList ? (GuavaImmutableList<E>) elements : new RegularImmutableList<>(elements);
    }

    /** builderWithExpectedSize(size) */
    public static <E> BaseImmutableListBuilder<E> d(int expectedSize) {
        return new BaseImmutableListBuilder<>(expectedSize);
    }

    /** iterator() under its shrunk name. */
    public java.util.Iterator<E> k_3() {
        return iterator();
    }
}
