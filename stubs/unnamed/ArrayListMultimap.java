// Stand-in for com.google.common.collect.ArrayListMultimap, under the name the code gives it: a list
// multimap that keeps each key's values in an ArrayList.
package unnamed;

public final class ArrayListMultimap<K, V> extends AbstractListMultimap<K, V> {
  /** The argument only picks R8's merged constructor; it is not used. */
  public ArrayListMultimap(Object unused) {}
}
