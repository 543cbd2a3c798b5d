// Stand-in for the desugar library's j$.util.List$_CC: the body of List's default spliterator, for classes that implement it.
package j$.util;

import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;

public final class List$_CC {
    private List$_CC() {}

    public static <E> Spliterator<E> $default$spliterator(List<E> list) { return Spliterators.spliterator(list, Spliterator.ORDERED); }
}
