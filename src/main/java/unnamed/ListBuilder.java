package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collects elements for a list that cannot change once built (the builder behind buildList):
 * h adds one element, j adds all of a collection, g builds the list in the order added.
 */
public final class ListBuilder<E> extends ArrayList<E> {
  public ListBuilder(int initialCapacity) {
    super(initialCapacity);
  }

  public boolean h(E element) {
    return add(element);
  }

  public boolean j(Collection<? extends E> elements) {
    return addAll(elements);
  }

  public ImmutableList<E> g() {
    return ImmutableList.copyOf(this);
  }
}
