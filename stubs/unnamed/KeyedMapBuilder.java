// Stand-in for com.google.common.collect.ImmutableMap.Builder, under another name the code gives it:
// ImmutableMapBuilder, whose build(true) makes the ImmutableMap that is also a KeyedMap.
package unnamed;

public class KeyedMapBuilder<K, V> extends ImmutableMapBuilder<K, V> {
  public KeyedMapBuilder(int expectedSize) {
    super(expectedSize);
  }
}
