// Stand-in for androidx.arch.core.internal.SafeIterableMap's iterator: walks
// the entries (SafeIterableMapEntry) as they were when it began, so that entries may be removed from the map meanwhile.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SafeIterableMapIterator implements Iterator<SafeIterableMapEntry> {
  private final List<SafeIterableMapEntry> entries = new ArrayList<>();
  private int next;

  public SafeIterableMapIterator(Map<?, ?> map) {
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      entries.add(new SafeIterableMapEntry(entry.getKey(), entry.getValue()));
    }
  }

  @Override
  public boolean hasNext() {
    return next < entries.size();
  }

  @Override
  public SafeIterableMapEntry next() {
    if (!hasNext()) {
      throw new java.util.NoSuchElementException();
    }
    return entries.get(next++);
  }
}
