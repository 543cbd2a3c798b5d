package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The constants of an enum as a read-only list, in declaration order. */
public final class FlavorEntries<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
  private final E[] values;

  public FlavorEntries(E[] values) {
    this.values = values.clone();
  }

  @Override
  public E get(int index) {
    return values[index];
  }

  @Override
  public int size() {
    return values.length;
  }

  @Override
  public boolean contains(Object item) {
    return item instanceof Enum && indexOf(item) >= 0;
  }

  @Override
  public int indexOf(Object item) {
    if (!(item instanceof Enum)) {
      return -1;
    }
    int ordinal = ((Enum<?>) item).ordinal();
    return ordinal < values.length && values[ordinal] == item ? ordinal : -1;
  }

  @Override
  public int lastIndexOf(Object item) {
    return indexOf(item);
  }
}
