// Stand-in for com.google.common.collect.ImmutableMap.Builder under the app's obfuscated name: see
// ImmutableMapBuilder (put as e, buildOrThrow as d(true)).
package unnamed;

public final class pfn<K, V> extends ImmutableMapBuilder<K, V> {
    public pfn(int expectedSize) {
        super(expectedSize);
    }
}
