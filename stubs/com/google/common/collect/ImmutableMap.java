// Stand-in for com.google.common.collect.ImmutableMap: a map that cannot change after it is made.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap<K, V> extends AbstractMap<K, V> {
  private static final ImmutableMap<Object, Object> EMPTY = new ImmutableMap<>(Collections.emptyMap());

  private final Map<K, V> entries;

  private ImmutableMap(Map<K, V> entries) {
    this.entries = entries;
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> of() {
    return (ImmutableMap<K, V>) EMPTY;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return entries.entrySet();
  }

  @Override
  public V get(Object key) {
    return entries.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return entries.containsKey(key);
  }
}
