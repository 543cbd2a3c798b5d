// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: values handed to a ViewModel factory, by key.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
  /** A typed key; each key object is its own identity. */
  public interface Key<T> {}

  final Map<Key<?>, Object> map = new LinkedHashMap<>();

  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    return (T) map.get(key);
  }

  /** Extras with nothing in them. */
  public static final class Empty extends CreationExtras {
    public static final Empty INSTANCE = new Empty();

    private Empty() {}
  }
}
