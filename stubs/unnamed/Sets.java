// Stand-in for com.google.common.collect.Sets: m is difference, a live
// view of the first set's elements that the second does not hold; the view's f is immutableCopy.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class Sets {
  private Sets() {}

  /** difference(set1, set2): set1's elements not in set2, in set1's order. */
  public static <E> SetView<E> m(Set<E> set1, Set<?> set2) {
    return new SetView<>(set1, set2);
  }

  /** Sets.SetView: an unmodifiable view over the two sets. */
  public static final class SetView<E> extends AbstractSet<E> {
    private final Set<E> set1;
    private final Set<?> set2;

    SetView(Set<E> set1, Set<?> set2) {
      this.set1 = set1;
      this.set2 = set2;
    }

    private List<E> elements() {
      List<E> kept = new ArrayList<>();
      for (E element : set1) {
        if (!set2.contains(element)) {
          kept.add(element);
        }
      }
      return kept;
    }

    @Override
    public Iterator<E> iterator() {
      return elements().iterator();
    }

    @Override
    public int size() {
      return elements().size();
    }

    @Override
    public boolean contains(Object o) {
      return set1.contains(o) && !set2.contains(o);
    }

    /** immutableCopy(). */
    public GuavaImmutableSet<E> f() {
      return GuavaImmutableSet.o(elements());
    }
  }
}
