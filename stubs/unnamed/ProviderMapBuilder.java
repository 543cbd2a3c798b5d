// Stand-in for com.google.common.collect.ImmutableMap.Builder, under another name the code gives it:
// ImmutableMapBuilder, whose build(true) makes the ImmutableMap that is also a ProviderMap.
package unnamed;

public class ProviderMapBuilder<K, V> extends ImmutableMapBuilder<K, V> {
  public ProviderMapBuilder(int expectedSize) {
    super(expectedSize);
  }
}
