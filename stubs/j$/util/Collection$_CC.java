// Stand-in for the desugar library's j$.util.Collection$_CC: the bodies of Collection's default methods, for classes that implement them.
package j$.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class Collection$_CC {
    private Collection$_CC() {}

    public static <E> Spliterator<E> $default$spliterator(Collection<E> collection) { return Spliterators.spliterator(collection, 0); }

    public static <E> Stream<E> $default$stream(Collection<E> collection) { return StreamSupport.stream(collection.spliterator(), false); }

    public static <E> Stream<E> $default$parallelStream(Collection<E> collection) { return StreamSupport.stream(collection.spliterator(), true); }

    public static <E, T> T[] $default$toArray(Collection<E> collection, IntFunction<T[]> generator) { return collection.toArray(generator.apply(0)); }

    public static <E> boolean $default$removeIf(Collection<E> collection, Predicate<? super E> filter) {
        java.util.Objects.requireNonNull(filter);
        boolean removed = false;
        for (Iterator<E> each = collection.iterator(); each.hasNext(); ) {
            if (filter.test(each.next())) {
                each.remove();
                removed = true;
            }
        }
        return removed;
    }
}
