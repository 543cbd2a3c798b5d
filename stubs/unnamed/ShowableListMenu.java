// Stand-in for androidx.appcompat.view.menu.ShowableListMenu, under the name the code gives it: a popup list
// that can be shown, dismissed and asked whether it shows (s, k, u; the touch-forwarding listener,
// ViewForwardingListener, calls the last two isShowing and dismiss), and asked for the list it shows.
package unnamed;

import android.widget.ListView;

public interface ShowableListMenu {
  /** Shows the popup. */
  void s();

  /** Dismisses the popup. */
  void k();

  /** Whether the popup shows. */
  boolean u();

  default boolean isShowing() {
    return u();
  }

  default void dismiss() {
    k();
  }

  /** The list the popup shows, or null while it shows none. */
  ListView getListView();
}
