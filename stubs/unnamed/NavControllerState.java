// Stand-in for androidx.navigation's controller state: the graph and its back stack.
package unnamed;

import android.os.Bundle;
import java.util.ArrayDeque;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public class NavControllerState {
  /** The back stack; e() is its top entry. */
  public final BackStack e = new BackStack();
  /** The navigation graph, or null until one is set. */
  public NavDestination b;
  /** The navigators this controller opens destinations with. */
  public final NavigatorProvider k = new NavigatorProvider();
  /** The controller that owns this state (the app's NavHelper), or null. */
  public final Object owner;
  /** Told after each change of the back stack, or null. */
  private final Function0 onBackStackChanged;
  /** Also told after each change of the back stack (the host that shows the top entry), or null. */
  public Runnable onChanged;

  public NavControllerState() {
    this(null, null);
  }

  public NavControllerState(Object owner, Function0 onBackStackChanged) {
    this.owner = owner;
    this.onBackStackChanged = onBackStackChanged;
  }

  final void backStackChanged() {
    if (onBackStackChanged != null) {
      onBackStackChanged.invoke();
    }
    if (onChanged != null) {
      onChanged.run();
    }
  }

  /** findDestination: the destination with that id, searched from the current one's graph, else from the graph. */
  public final NavDestination d(int destinationId, NavDestination from) {
    NavDestination start = from != null ? from : b;
    NavDestination found = start == null ? null : start.find(destinationId);
    if (found == null && b != null && start != b) {
      found = b.find(destinationId);
    }
    return found;
  }

  /** navigate: to destination with args, popping first as options say. */
  public final void r(NavDestination destination, Bundle args, NavOptions options) {
    if (options != null && options.c != -1) {
      t(options.c, options.d);
    }
    e.addLast(new apq(destination, args));
    backStackChanged();
  }

  /** The current destination: the top entry's, else the graph itself. */
  public final NavDestination e() {
    apq top = e.e();
    return top != null ? top.a : b;
  }

  /** Pops entries down to the destination with that id (it too when inclusive); false when it is not on the stack. */
  public final boolean t(int destinationId, boolean inclusive) {
    boolean onStack = false;
    for (Iterator<apq> it = e.descendingIterator(); it.hasNext(); ) {
      if (it.next().a.c() == destinationId) {
        onStack = true;
        break;
      }
    }
    if (!onStack) {
      return false;
    }
    while (!e.isEmpty()) {
      apq top = e.peekLast();
      if (top.a.c() == destinationId) {
        if (inclusive) {
          e.pollLast();
        }
        break;
      }
      e.pollLast();
    }
    backStackChanged();
    return true;
  }

  public static final class BackStack extends ArrayDeque<apq> {
    /** The top entry, or null. */
    public apq e() {
      return peekLast();
    }
  }
}
