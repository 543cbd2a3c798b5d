// Stand-in for com.google.common.collect.ImmutableMap.Builder, under another name the code gives it:
// ImmutableMapBuilder, whose build(true) makes the ImmutableMap that is also a FrozenMap.
package unnamed;

public class FrozenMapBuilder<K, V> extends ImmutableMapBuilder<K, V> {
  public FrozenMapBuilder(int expectedSize) {
    super(expectedSize);
  }
}
