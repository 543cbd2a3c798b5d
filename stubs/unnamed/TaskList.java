// Stand-in for androidx.collection.ArraySet, under the name the code gives it: a set that keeps its
// elements in the order they were added.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public class TaskList extends LinkedHashSet<Object> {
  public TaskList(int capacity) {
    super(Math.max(capacity, 1));
  }

  public TaskList(Collection<?> elements) {
    super(elements);
  }

  /** The number of elements. */
  public int getCount() {
    return size();
  }
}
