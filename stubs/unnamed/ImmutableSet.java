// Stand-in for com.google.common.collect.ImmutableSet, under the name the code gives it: a set with no
// nulls that cannot change once made, iterating in the order its elements were first added.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImmutableSet<E> extends ImmutableSetBase<E> {
  private final Set<E> elements;

  protected ImmutableSet(Iterable<? extends E> source) {
    Set<E> copy = new LinkedHashSet<>();
    for (E element : source) {
      if (element == null) {
        throw new NullPointerException("null element in ImmutableSet");
      }
      copy.add(element);
    }
    this.elements = Collections.unmodifiableSet(copy);
  }

  /** of(elements...); the sets these factories make are GuavaImmutableSet sets, the same type under another name. */
  @SafeVarargs
  public static <E> GuavaImmutableSet<E> of(E... elements) {
    return new GuavaImmutableSet<>(java.util.Arrays.asList(elements));
  }

  /** The same set when it already is one, else a copy. */
  public static <E> GuavaImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof GuavaImmutableSet) {
      @SuppressWarnings("unchecked")
      GuavaImmutableSet<E> set = (GuavaImmutableSet<E>) elements;
      return set;
    }
    return new GuavaImmutableSet<>(elements);
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public boolean contains(Object o) {
    return elements.contains(o);
  }

  /** Collects elements for one ImmutableSet; an element added twice is kept once. */
  public static class Builder<E> {
    private final Set<E> elements = new LinkedHashSet<>();

    public Builder() {
    }

    @SafeVarargs
    public final Builder<E> add(E... more) {
      for (E element : more) {
        if (element == null) {
          throw new NullPointerException("null element in ImmutableSet");
        }
        elements.add(element);
      }
      return this;
    }

    public Builder<E> addAll(Iterable<? extends E> more) {
      for (E element : more) {
        add(element);
      }
      return this;
    }

    public GuavaImmutableSet<E> build() {
      return new GuavaImmutableSet<>(elements);
    }
  }
}
