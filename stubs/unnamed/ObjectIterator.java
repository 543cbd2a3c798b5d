// Stand-in for androidx.collection's list iterator over a MutableObjectList (the name the code gives it):
// walks the list in order and removes the last element it returned.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ObjectIterator implements Iterator {
  private final ObjectList list;
  private int index;
  private int last = -1;

  public ObjectIterator(ObjectList list) {
    this.list = list;
  }

  @Override
  public boolean hasNext() {
    return index < list.size;
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    last = index;
    return list.get(index++);
  }

  @Override
  public void remove() {
    if (last < 0) {
      throw new IllegalStateException();
    }
    list.removeAt(last);
    index = last;
    last = -1;
  }
}
