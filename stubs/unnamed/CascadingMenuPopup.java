// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup, under the name the code gives it: the popup for
// wide screens; it takes its menus through j() and shows the last one added in a list popup (a StandardMenuPopup) under its
// anchor. c is its layout listener, which dismisses it when the anchor stops showing, e the view tree observer
// it is registered on; f is set by its callers while they close a submenu from it (nothing here reads it).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import java.util.ArrayList;

public class CascadingMenuPopup extends MenuPopup {
  private final Context context;
  private final int defStyleRes;
  private final boolean overflowOnly;
  private final ArrayList<MenuAnchor> menus = new ArrayList<>();
  private View anchor;
  private ListAdapter2 callback;
  private PopupWindow.OnDismissListener dismissListener;
  private boolean flag;
  private int gravity;
  private int x;
  private int y;
  private boolean overlapAnchor;
  private StandardMenuPopup shown;
  public ViewTreeObserver e;
  public final ViewTreeObserver.OnGlobalLayoutListener c;
  public boolean f;

  public CascadingMenuPopup(Context context, View anchor, int defStyleRes, boolean overflowOnly) {
    this.context = context;
    this.anchor = anchor;
    this.defStyleRes = defStyleRes;
    this.overflowOnly = overflowOnly;
    this.c = () -> {
      if (u() && (this.anchor == null || !this.anchor.isShown())) {
        k();
      }
    };
  }

  @Override public void j(MenuAnchor menu) { menus.add(menu); }
  @Override public void p(PopupWindow.OnDismissListener listener) { dismissListener = listener; }
  @Override public void l(View anchor) { this.anchor = anchor; }
  @Override public void d(ListAdapter2 callback) { this.callback = callback; }
  @Override public void m(boolean flag) { this.flag = flag; }
  @Override public void n(int gravity) { this.gravity = gravity; }
  @Override public void q(boolean overlapAnchor) { this.overlapAnchor = overlapAnchor; }
  @Override public void o(int x) { this.x = x; }
  @Override public void r(int y) { this.y = y; }

  @Override
  public void s() {
    if (u() || anchor == null || menus.isEmpty()) {
      return;
    }
    StandardMenuPopup popup = new StandardMenuPopup(context, menus.get(menus.size() - 1), anchor, defStyleRes, overflowOnly);
    popup.d(callback);
    popup.m(flag);
    popup.n(gravity);
    popup.q(overlapAnchor);
    popup.o(x);
    popup.r(y);
    popup.g = g;
    popup.p(this::onDismiss);
    shown = popup;
    e = anchor.getViewTreeObserver();
    e.addOnGlobalLayoutListener(c);
    popup.s();
  }

  @Override
  public void k() {
    if (shown != null) {
      shown.k();
    }
  }

  @Override
  public boolean u() {
    return shown != null && shown.u();
  }

  @Override
  public android.widget.ListView getListView() {
    return shown == null ? null : shown.getListView();
  }

  private void onDismiss() {
    shown = null;
    if (e != null) {
      if (!e.isAlive()) {
        e = anchor.getViewTreeObserver();
      }
      e.removeOnGlobalLayoutListener(c);
      e = null;
    }
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }
}
