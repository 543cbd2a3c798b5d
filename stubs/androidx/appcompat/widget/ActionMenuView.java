// Stand-in for androidx.appcompat.widget.ActionMenuView: the row of an action bar's menu item views, laid out
// left to right. a is the menu it shows, b whether room is kept for the overflow button; m() and n(...) make
// its children's layout params. ActionMenuView runs its item views' clicks (ew.b).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import unnamed.ItemLayoutParams;
import unnamed.MenuAnchor;
import unnamed.MenuItemImpl;
import unnamed.MenuView;
import unnamed.ItemInvoker;

public class ActionMenuView extends LinearLayout implements MenuView, ItemInvoker {
  /** The menu whose items this view shows. */
  public Object a;
  /** Whether the overflow button keeps its place at the end. */
  public boolean b;

  public ActionMenuView(Context context) {
    this(context, null);
  }

  public ActionMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  /** Layout params for a child, wrapping its content and centred vertically. */
  public static ItemLayoutParams m() {
    ItemLayoutParams params = new ItemLayoutParams();
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.gravity = android.view.Gravity.CENTER_VERTICAL;
    return params;
  }

  /** This view's own params for a child, carrying over the given ones; null gives the defaults. */
  public static ItemLayoutParams n(ViewGroup.LayoutParams source) {
    if (source == null) {
      return m();
    }
    ItemLayoutParams params =
        source instanceof ItemLayoutParams ? new ItemLayoutParams((ItemLayoutParams) source) : new ItemLayoutParams(source);
    if (params.gravity <= 0) {
      params.gravity = android.view.Gravity.CENTER_VERTICAL;
    }
    return params;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return m();
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof ItemLayoutParams;
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return n(p);
  }

  /** Runs an item of the shown menu. */
  @Override
  public boolean b(MenuItemImpl item) {
    return ((MenuAnchor) a).performItemAction(item, null, 0);
  }
}
