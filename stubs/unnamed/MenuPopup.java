// Stand-in for androidx.appcompat.view.menu.MenuPopup, under the name the code gives it: the popup that shows a
// menu's items next to an anchor view (CascadingMenuPopup and StandardMenuPopup are its kinds); g is the area its animation grows from.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ShowableListMenu {
  /** The area, in screen pixels, that the popup's show animation starts from; null for none. */
  public Rect g;

  /** Adds a menu to show. */
  public abstract void j(MenuAnchor menu);

  /** The listener told when the popup is dismissed. */
  public abstract void p(PopupWindow.OnDismissListener listener);

  /** The view the popup anchors to. */
  public abstract void l(View anchor);

  /** The callback told when the menu closes or a submenu opens. */
  public abstract void d(ListAdapter2 callback);

  /** The flag its ListPopupHelper passes on (setModal). */
  public abstract void m(boolean flag);

  /** The gravity the popup aligns with its anchor. */
  public abstract void n(int gravity);

  /** Whether the popup overlaps its anchor. */
  public abstract void q(boolean overlapAnchor);

  /** Horizontal offset from the anchor, in pixels. */
  public abstract void o(int x);

  /** Vertical offset from the anchor, in pixels. */
  public abstract void r(int y);
}
