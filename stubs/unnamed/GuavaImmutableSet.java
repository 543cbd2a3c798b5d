// Stand-in for com.google.common.collect.ImmutableSet: its static
// factories copyOf (o for a collection, p for an array) and of (q, r, s, u), and iterator (k_3).
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class GuavaImmutableSet<E> extends ImmutableSet<E> {
  GuavaImmutableSet(Iterable<? extends E> source) {
    super(source);
  }

  /** copyOf(collection): the same set when it already is one. */
  @SuppressWarnings("unchecked")
  public static <E> GuavaImmutableSet<E> o(Collection<? extends E> elements) {
    return elements instanceof GuavaImmutableSet ? (GuavaImmutableSet<E>) elements : new GuavaImmutableSet<>(elements);
  }

  /** copyOf(array). */
  @SafeVarargs
  public static <E> GuavaImmutableSet<E> p(E... elements) {
    return new GuavaImmutableSet<>(Arrays.asList(elements));
  }

  public static <E> GuavaImmutableSet<E> q(E e1, E e2) {
    return new GuavaImmutableSet<>(Arrays.asList(e1, e2));
  }

  public static <E> GuavaImmutableSet<E> r(E e1, E e2, E e3) {
    return new GuavaImmutableSet<>(Arrays.asList(e1, e2, e3));
  }

  public static <E> GuavaImmutableSet<E> s(E e1, E e2, E e3, E e4) {
    return new GuavaImmutableSet<>(Arrays.asList(e1, e2, e3, e4));
  }

  /** of(e1, ..., e6, others...): the six, then the others, each kept once in first-seen order. */
  @SafeVarargs
  public static <E> GuavaImmutableSet<E> u(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    Object[] all = new Object[6 + others.length];
    all[0] = e1;
    all[1] = e2;
    all[2] = e3;
    all[3] = e4;
    all[4] = e5;
    all[5] = e6;
    System.arraycopy(others, 0, all, 6, others.length);
    @SuppressWarnings("unchecked")
    E[] typed = (E[]) all;
    return new GuavaImmutableSet<>(Arrays.asList(typed));
  }

  public Iterator<E> k_3() {
    return iterator();
  }
}
