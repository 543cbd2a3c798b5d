// Stand-in for androidx.appcompat.view.menu.StandardMenuPopup, under the name the code gives it: a popup window
// under its anchor that lists one menu's items (only the overflow ones when overflowOnly) and runs the item
// that is clicked. b is its layout listener, which dismisses it when the anchor stops showing; d the view tree
// observer it is registered on.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import java.util.ArrayList;

public class StandardMenuPopup extends MenuPopup {
  private final Context context;
  private final MenuAnchor menu;
  private final boolean overflowOnly;
  private final PopupWindow window;
  private ForwardedListView list;
  private View anchor;
  private ListAdapter2 callback;
  private PopupWindow.OnDismissListener dismissListener;
  private int gravity;
  private int x;
  private int y;
  private boolean overlapAnchor;
  public ViewTreeObserver d;
  public final ViewTreeObserver.OnGlobalLayoutListener b;

  public StandardMenuPopup(Context context, MenuAnchor menu, View anchor, int defStyleRes, boolean overflowOnly) {
    this.context = context;
    this.menu = menu;
    this.anchor = anchor;
    this.overflowOnly = overflowOnly;
    this.window = new PopupWindow(context, null, 0, defStyleRes);
    window.setFocusable(true);
    window.setOnDismissListener(this::onDismiss);
    this.b = () -> {
      if (u() && (this.anchor == null || !this.anchor.isShown())) {
        k();
      }
    };
  }

  @Override public void j(MenuAnchor menu) {}
  @Override public void p(PopupWindow.OnDismissListener listener) { dismissListener = listener; }
  @Override public void l(View anchor) { this.anchor = anchor; }
  @Override public void d(ListAdapter2 callback) { this.callback = callback; }
  @Override public void m(boolean flag) {}
  @Override public void n(int gravity) { this.gravity = gravity; }
  @Override public void q(boolean overlapAnchor) { this.overlapAnchor = overlapAnchor; }
  @Override public void o(int x) { this.x = x; }
  @Override public void r(int y) { this.y = y; }

  @Override
  public void s() {
    if (u() || anchor == null) {
      return;
    }
    ArrayList items = overflowOnly ? menu.getNonActionItems() : menu.getVisibleItems();
    ForwardedListView list = new ForwardedListView(context);
    this.list = list;
    list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, items));
    list.setOnItemClickListener((parent, view, position, id) -> {
      menu.performItemAction((MenuItemImpl) items.get(position), null, 0);
      k();
    });
    window.setContentView(list);
    window.setWidth(Math.max(anchor.getWidth(), (int) (context.getResources().getDisplayMetrics().density * 196)));
    window.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    window.setOverlapAnchor(overlapAnchor);
    d = anchor.getViewTreeObserver();
    d.addOnGlobalLayoutListener(b);
    window.showAsDropDown(anchor, x, y, gravity);
  }

  @Override
  public void k() {
    if (u()) {
      window.dismiss();
    }
  }

  @Override
  public boolean u() {
    return window.isShowing();
  }

  /** The list the popup shows (touches forwarded from the anchor go to it), or null while it shows none. */
  @Override
  public ListView getListView() {
    return u() ? list : null;
  }

  private void onDismiss() {
    if (d != null) {
      if (!d.isAlive()) {
        d = anchor.getViewTreeObserver();
      }
      d.removeOnGlobalLayoutListener(b);
      d = null;
    }
    menu.close(true);
    if (callback != null) {
      callback.onCloseMenu(menu, true);
    }
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }
}
