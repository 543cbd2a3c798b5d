// Stand-in for com.google.common.collect.ImmutableList, under another name the code gives it: a view of
// ImmutableList (which implements it), with its of and copyOf; o is the short name of copyOf.
package unnamed;

import java.util.List;

public interface ImmutableList2<E> extends List<E> {
  @SafeVarargs
  static <E> ImmutableList<E> of(E... elements) {
    return ImmutableList.of(elements);
  }

  static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    return ImmutableList.copyOf(elements);
  }

  static <E> ImmutableList<E> o(Iterable<? extends E> elements) {
    return copyOf(elements);
  }
}
