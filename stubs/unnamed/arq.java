// Stand-in for androidx.navigation's controller state (shrunk name): the graph and its back stack.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public class arq {
  /** The back stack; e() is its top entry. */
  public final BackStack e = new BackStack();
  /** The navigation graph, or null until one is set. */
  public aqa b;

  /** The current destination: the top entry's, else the graph itself. */
  public final aqa e() {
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
    return true;
  }

  public static final class BackStack extends ArrayDeque<apq> {
    /** The top entry, or null. */
    public apq e() {
      return peekLast();
    }
  }
}
