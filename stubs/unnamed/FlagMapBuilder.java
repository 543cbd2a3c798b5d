// Stand-in for com.google.common.collect.ImmutableMap.Builder, under another name the code gives it:
// ImmutableMapBuilder, whose build(true) makes the ImmutableMap that is also a FlagMap.
package unnamed;

public class FlagMapBuilder<K, V> extends ImmutableMapBuilder<K, V> {
  public FlagMapBuilder(int expectedSize) {
    super(expectedSize);
  }
}
