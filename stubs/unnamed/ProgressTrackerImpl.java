// Stand-in for Guava's Multimaps.newSetMultimap (its CustomSetMultimap), under the name the code
// gives it: a set multimap over the given map, each key's values in a set that the factory makes.
// The prefetcher keeps in it the item indexes requested per connection and not yet answered.
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class ProgressTrackerImpl<K, V> extends AbstractMapBasedMultimap<K, V> implements ProgressTracker {
  private final ConfigHolder3 factory;

  @SuppressWarnings("unchecked")
  public ProgressTrackerImpl(Map map, ConfigHolder3 factory) {
    super((Map<K, Collection<V>>) map);
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Collection<V> a() {
    return (Collection<V>) factory.get();
  }

  /** Whether no requested index is still outstanding on any connection. */
  @Override
  public boolean isComplete() {
    for (Collection<V> values : a.values()) {
      if (!values.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  /** Multimap.clear under the name the fetcher calls when its session ends: drops every outstanding index. */
  public void cancel() {
    l();
  }

  /**
   * Multimap.isEmpty under the name the fetcher calls: true when no requested index is outstanding
   * on any connection, so it may go on to the next queued item.
   */
  public boolean moveToNext() {
    return isComplete();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void recordItemSent(ConnectionType2 connectionType, int itemNum) {
    put((K) connectionType, (V) Integer.valueOf(itemNum));
  }
}
