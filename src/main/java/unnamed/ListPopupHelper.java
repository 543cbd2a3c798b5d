/*
 * Builds a menu popup lazily, caches it until it is dismissed, and forwards the modal, adapter and
 * gravity settings into it. getPopup picks the popup type from the screen size. show,
 * showIfAnchored and dismiss all act on the cached instance. onPopupDismissed drops that instance,
 * so the next show builds a fresh popup with the current settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

// Manages creation and lifecycle of a menu popup anchored to a view.
public class ListPopupHelper {
    private final MenuAnchor menu;
  public View anchorView;
  private final Context context;
  public int gravity = 8388611;
  private ListAdapter2 adapter;
  /**
   * Null until getPopup runs, and null again after onPopupDismissed; isShowing treats null as not
   * showing.
   */
  private MenuPopup popup;
  private final int defStyleRes;

  public final MenuPopup getPopup() {
        MenuPopup p = this.popup;
        if (p != null) {
            return p;
        }

        Context context1 = this.context;
        Object system = context1.getSystemService("window");
        Display display = ((WindowManager) system).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        // The smaller real screen side decides the type. If it reaches the dimension threshold, in
        // pixels, a CascadingMenuPopup is built; otherwise a StandardMenuPopup. For example, a
        // 1080x2400 screen compares 1080 against the threshold.
        int min = Math.min(point.x, point.y);
        int threshold = context1.getResources().getDimensionPixelSize(2131165206);

        if (min >= threshold) {
            p = new CascadingMenuPopup(context1, anchorView, defStyleRes, overflowOnly);
        } else {
            p = new StandardMenuPopup(context1, menu, anchorView, defStyleRes, overflowOnly);
        }

        // Every setting stored so far is copied in here, so setModal and setAdapter calls made
        // before the first show still take effect.
        p.j(menu);
        p.p(internalDismissListener);
        p.l(anchorView);
        p.d(adapter);
        p.m(modal);
        p.n(gravity);

        this.popup = p;
        return p;
    }

    public final void dismiss() {
        boolean showing = this.isShowing();
        if (showing) {
            this.popup.k();
        }
    }

    public ListPopupHelper(
        Context context,
        MenuAnchor menu,
        View anchorView,
        boolean showOverflow,
        int defStyleRes) {
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.overflowOnly = showOverflow;
      this.defStyleRes = defStyleRes;
    }

  public PopupWindow.OnDismissListener dismissListener;
  private final PopupWindow.OnDismissListener internalDismissListener =
      new DismissListenerFactory(this, 1);

    /**
     * Clearing popup makes isShowing false and forces getPopup to build a new popup. The external
     * dismissListener, if set, runs afterwards.
     */
    public void onPopupDismissed() {
        this.popup = null;
        PopupWindow.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
  private boolean modal;
  private final boolean overflowOnly;

  public final void setModal(boolean modal) {
    this.modal = modal;
    if (this.popup != null) {
      this.popup.m(this.modal);
    }
  }

  public final void setAdapter(ListAdapter2 listAdapter) {
    this.adapter = listAdapter;
    if (this.popup != null) {
      this.popup.d(this.adapter);
    }
  }

  public final void show(int x, int y, boolean hasOffsets, boolean overlapAnchor) {
        MenuPopup popup = this.getPopup();
        popup.q(overlapAnchor);
        if (hasOffsets) {
            int gravity = this.gravity;
            View anchor = this.anchorView;
            int layoutDirection = anchor.getLayoutDirection();
            // The gravity is resolved against the anchor's layout direction, so START and END
            // become LEFT and RIGHT. When the result is right-aligned, x moves left by the anchor
            // width: x=500 with a 200px anchor gives 300.
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
            int horizontalGravity = absoluteGravity & 0x7;
            if (horizontalGravity == 0x5) { // Gravity.RIGHT
                x -= this.anchorView.getWidth();
            }
            popup.o(x);
            popup.r(y);
            Context context2 = this.context;
            float density = context2.getResources().getDisplayMetrics().density;
            // This makes a 48dp square centred on (x, y). At density 2.0, halfSize is 48, giving
            // Rect(x-48, y-48, x+48, y+48).
            int halfSize = (int) (density * 48.0f / 2.0f);

            Rect rect = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
            popup.g = rect;
        }
        popup.s();
    }

  public final boolean isShowing() {
        MenuPopup popup = this.popup;
        return popup != null && popup.u();
    }

  public final boolean showIfAnchored() {
    if (this.isShowing()) {
      return true;
    }
    if (this.anchorView == null) {
      return false;
    }
    show(0, 0, false, false);
    return true;
  }
}
