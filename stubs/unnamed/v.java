// Stand-in for androidx.lifecycle.LiveData's internals under the names R8 gave them (v): the observer list c
// (observer z -> its wrapper u, iterated as qb entries by a qd), the main-thread check b and removeObserver h.
// androidx.lifecycle.LiveData extends it and keeps its observers here.
package unnamed;

import android.os.Looper;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class v {
  protected final Map<z, u> observerMap = new LinkedHashMap<>();
  public final Iterable<SafeIterableMapEntry> c = new Iterable<SafeIterableMapEntry>() {
    @Override
    public Iterator<SafeIterableMapEntry> iterator() {
      return new SafeIterableMapIterator(observerMap);
    }
  };

  public static void b(String method) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
    }
  }

  public abstract void h(z observer);
}
