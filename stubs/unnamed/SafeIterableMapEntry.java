// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry: key a,
// value b.
package unnamed;

public final class SafeIterableMapEntry {
  public final Object a;
  public final Object b;

  public SafeIterableMapEntry(Object a, Object b) {
    this.a = a;
    this.b = b;
  }
}
