// Stand-in for androidx.collection.ArraySet's element iterator, under the name the code gives it.
package unnamed;

import java.util.Iterator;

public final class TaskIterable implements Iterator<Object> {
  private final Iterator<Object> elements;

  public TaskIterable(TaskList set) {
    this.elements = set.iterator();
  }

  @Override
  public boolean hasNext() {
    return elements.hasNext();
  }

  @Override
  public Object next() {
    return elements.next();
  }

  @Override
  public void remove() {
    elements.remove();
  }
}
