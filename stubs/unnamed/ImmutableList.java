// Stand-in for com.google.common.collect.ImmutableList, under the name the code gives it: a list with no
// nulls that cannot change once made.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class ImmutableList<E> extends AbstractList<E> implements RandomAccess, FrozenList<E>, ImmutableList2<E> {
  private final List<E> elements;

  protected ImmutableList(Iterable<? extends E> source) {
    List<E> copy = new ArrayList<>();
    for (E element : source) {
      if (element == null) {
        throw new NullPointerException("null element in ImmutableList");
      }
      copy.add(element);
    }
    this.elements = Collections.unmodifiableList(copy);
  }

  /** of(elements...); the lists these factories make are GuavaImmutableList lists, the same type under another name. */
  @SafeVarargs
  public static <E> GuavaImmutableList<E> of(E... elements) {
    return new RegularImmutableList<>(Arrays.asList(elements));
  }

  /** The same list when it already is one, else a copy. */
  public static <E> GuavaImmutableList<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof GuavaImmutableList) {
      @SuppressWarnings("unchecked")
      GuavaImmutableList<E> list = (GuavaImmutableList<E>) elements;
      return list;
    }
    return new RegularImmutableList<>(elements);
  }

  public static <E> Builder<E> builder() {
    return new Builder<>();
  }

  @Override
  public E get(int index) {
    return elements.get(index);
  }

  @Override
  public int size() {
    return elements.size();
  }

  /** Collects elements, in order, for one ImmutableList. */
  public static final class Builder<E> {
    private final List<E> elements = new ArrayList<>();

    public Builder() {
    }

    public Builder<E> add(E element) {
      if (element == null) {
        throw new NullPointerException("null element in ImmutableList");
      }
      elements.add(element);
      return this;
    }

    public GuavaImmutableList<E> build() {
      return new RegularImmutableList<>(elements);
    }
  }
}
