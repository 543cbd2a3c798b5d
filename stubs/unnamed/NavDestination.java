// Stand-in for androidx.navigation.NavDestination; a destination with children is a graph.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavDestination {
  private final int id;
  /** The class of the fragment that shows this destination (the graph's android:name), or null. */
  public String className;
  private final Map<Integer, NavAction> actions = new LinkedHashMap<>();
  private final Map<Integer, NavDestination> children = new LinkedHashMap<>();

  public NavDestination(int id) {
    this.id = id;
  }

  /** The destination's id. */
  public final int c() {
    return id;
  }

  /** The action registered under actionId, or null. */
  public final NavAction e(int actionId) {
    return actions.get(actionId);
  }

  public final void putAction(int actionId, NavAction action) {
    actions.put(actionId, action);
  }

  public final void addDestination(NavDestination child) {
    children.put(child.id, child);
  }

  /** This destination or the one with that id below it, or null. */
  public final NavDestination find(int destinationId) {
    if (id == destinationId) {
      return this;
    }
    for (NavDestination child : children.values()) {
      NavDestination found = child.find(destinationId);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")";
  }
}
