// Stand-in for androidx.appcompat.view.menu.ShowableListMenu, under the name the code gives it: a popup list
// that can be shown, dismissed and asked whether it shows.
package unnamed;

public interface fm {
  /** Shows the popup. */
  void s();

  /** Dismisses the popup. */
  void k();

  /** Whether the popup shows. */
  boolean u();
}
