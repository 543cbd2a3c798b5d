// Stand-in for com.google.common.collect.ListMultimap, under the name the code gives it: keys each
// mapped to a list of values, in the order they were put.
package unnamed;

public interface ListMultimap<K, V> {
  boolean put(K key, V value);

  /** Removes every key and value (clear). */
  void l();
}
