// Stand-in for androidx.navigation.NavController: navigates within one graph and keeps the back stack,
// which is the app's NavHelper's (the controller's own part: its back callback pops that stack and is enabled while
// the stack holds more than the start destination).
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class NavController {
  /** The controller's own part, whose back callback the host registers. */
  public final NavHelper helper;
  public final NavControllerState b;
  public final Context g;
  /** Set while a navigation pops first, so that the entry under is not shown on the way. */
  private boolean navigating;

  /** Told of the new top entry after each navigation and pop (the host fragment shows it), or null. */
  public java.util.function.Consumer<apq> onTopChanged;

  public NavController(Context context) {
    this.g = context;
    this.helper = new NavHelper(context);
    this.b = helper.navController;
    b.onChanged = this::topChanged;
  }

  private void topChanged() {
    if (!navigating && onTopChanged != null && b.e() != null && !b.e.isEmpty()) {
      onTopChanged.accept(b.e.peekLast());
    }
  }

  public final void setGraph(NavDestination graph) {
    b.b = graph;
    b.e.clear();
    b.e.addLast(new apq(graph, null));
  }

  /** The destination with that id in the graph, or null. */
  public final NavDestination e(int destinationId) {
    return b.b == null ? null : b.b.find(destinationId);
  }

  /** Navigates to destination with args, popping first as options say. */
  public final void f(NavDestination destination, Bundle args, NavOptions options) {
    if (options != null && options.c != -1) {
      navigating = true;
      try {
        b.t(options.c, options.d);
      } finally {
        navigating = false;
      }
    }
    b.e.addLast(new apq(destination, args));
    b.backStackChanged();
  }

  /** navigate(destinationId): to the graph's destination with that id. */
  public final void navigateTo(int destinationId) {
    navigateWithArgs(destinationId, (Bundle) null);
  }

  /** navigate(resId) under its shrunk name. */
  public final void h(int destinationId) {
    navigateTo(destinationId);
  }

  /** navigate(resId, args): to the current destination's action's target or the graph's destination with that id, handing it args. */
  public final void navigateWithArgs(int destinationId, Bundle args) {
    // An action of the current destination leads to its target; else the id is a destination's.
    NavAction action = b.e() == null ? null : b.e().e(destinationId);
    NavDestination destination = e(action != null ? action.a : destinationId);
    if (destination == null) {
      throw new IllegalArgumentException("Navigation destination " + destinationId + " is unknown to this NavController");
    }
    f(destination, args, null);
  }

  /** navigate(resId). */
  public final void navigate(int destinationId) {
    navigateTo(destinationId);
  }

  /** navigate(resId, args). */
  public final void navigate(int destinationId, Bundle args) {
    navigateWithArgs(destinationId, args);
  }

  /** navigate(resId, proto): tiktok's form for a proto, handed to the destination under TIKTOK_FRAGMENT_ARGUMENT. */
  public final void navigate(int destinationId, unnamed.GeneratedMessageLite proto) {
    Bundle args = new Bundle();
    unnamed.MessageConverter.putMessage(args, "TIKTOK_FRAGMENT_ARGUMENT", proto);
    navigateWithArgs(destinationId, args);
  }

  /** navigate(resId, proto) under the name the quick-start Init screen calls it by. */
  public final void navigateWithArgs(int destinationId, unnamed.GeneratedMessageLite proto) {
    navigate(destinationId, proto);
  }

  /** navigate(resId, argument): tiktok's form, handing the destination the argument's Bundle. */
  public final void navigateWithArgument(int destinationId, TikTokArgument argument) {
    navigateWithArgs(destinationId, argument.toBundle());
  }

  /** getCurrentDestination: the top entry's destination, else the graph itself. */
  public final NavDestination currentEntry() {
    return b.e();
  }

  /** Pops the top entry; false when only the start remains. */
  public final boolean g() {
    if (b.e.size() <= 1) {
      return false;
    }
    b.e.pollLast();
    b.backStackChanged();
    return true;
  }
}
