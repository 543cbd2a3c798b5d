// Stand-in for androidx.lifecycle.Lifecycling's adapter registry: which lifecycle observer classes have
// generated adapters (kind 2) and their adapter constructors; every other class is handled
// reflectively (kind 1).
package unnamed;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LifecycleAdapters {
  public static final LifecycleAdapters INSTANCE = new LifecycleAdapters();
  /** The generated adapters' constructors of each observer class that has them. */
  public static final Map<Class<?>, List<Constructor<?>>> CONSTRUCTORS = new ConcurrentHashMap<>();

  private LifecycleAdapters() {}

  public int adapterKind(Class<?> observerClass) {
    return CONSTRUCTORS.containsKey(observerClass) ? 2 : 1;
  }

  public static GeneratedAdapter createAdapter(Constructor<?> constructor, Object observer) {
    try {
      return (GeneratedAdapter) constructor.newInstance(observer);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
