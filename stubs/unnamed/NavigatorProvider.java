// Stand-in for androidx.navigation.NavigatorProvider: the navigators a controller can use, one per kind.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavigatorProvider {
  private final Map<Class<?>, Object> navigators = new LinkedHashMap<>();

  /** addNavigator: registers navigator under its kind, replacing one of the same kind. */
  public final Object c(Object navigator) {
    return navigators.put(navigator.getClass(), navigator);
  }

  /** The navigator of that kind, or null. */
  public final Object get(Class<?> kind) {
    return navigators.get(kind);
  }
}
