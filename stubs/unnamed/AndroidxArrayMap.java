// Stand-in for androidx.collection.ArrayMap, under the name the code gives it: a map sized up front for
// the number of entries it will hold.
package unnamed;

import java.util.HashMap;

public class AndroidxArrayMap<K, V> extends HashMap<K, V> {
  public AndroidxArrayMap(int capacity) {
    super(capacity);
  }
}
