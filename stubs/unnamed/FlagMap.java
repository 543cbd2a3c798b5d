// Stand-in for com.google.common.collect.ImmutableMap, under another name the code gives it: a view of
// ImmutableMap (which implements it), with the builder that makes one.
package unnamed;

import java.util.Map;

public interface FlagMap<K, V> extends Map<K, V> {
  /** A builder for a map of about expectedSize entries; build(true) rejects a key put twice. */
  static <K, V> FlagMapBuilder<K, V> builder(int expectedSize) {
    return new FlagMapBuilder<>(expectedSize);
  }
}
