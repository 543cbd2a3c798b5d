// Stand-in for com.google.common.collect.ImmutableMap, under another name the code gives it: a view of
// ImmutableMap (which implements it), with the builder that makes one.
package unnamed;

import java.util.Map;

public interface ProviderMap<K, V> extends Map<K, V> {
  /** A builder for a map of about expectedSize entries; build(true) rejects a key put twice. */
  static <K, V> ProviderMapBuilder<K, V> createBuilder(int expectedSize) {
    return new ProviderMapBuilder<>(expectedSize);
  }
}
