// Stand-in for androidx.appcompat.widget.ActionBarContextView: the bar an action mode shows in place of the
// action bar, with its title (g), subtitle (h) and custom view. j(View) sets the custom view, k and l the
// title and subtitle, m whether the title may be left out, o() shows the mode's menu again.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBarContextView extends LinearLayout {
  public CharSequence g;
  public CharSequence h;
  /** Whether the title may be left out when space is short. */
  public boolean j;
  private final TextView titleView;
  private final TextView subtitleView;
  private View customView;

  public ActionBarContextView(Context context) {
    this(context, null);
  }

  public ActionBarContextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    titleView = new TextView(context);
    subtitleView = new TextView(context);
    addView(titleView);
    addView(subtitleView);
    showTitles();
  }

  /** Shows the given view in place of the title and subtitle; null shows them again. */
  public final void j(View view) {
    if (customView != null) {
      removeView(customView);
    }
    customView = view;
    if (view != null) {
      addView(view);
    }
    showTitles();
  }

  public final void k(CharSequence title) {
    g = title;
    showTitles();
  }

  public final void l(CharSequence subtitle) {
    h = subtitle;
    showTitles();
  }

  public final void m(boolean titleOptional) {
    if (titleOptional != j) {
      requestLayout();
    }
    j = titleOptional;
  }

  /** Shows the bar and its menu again after the menu changed. */
  public final void o() {
    setVisibility(VISIBLE);
    requestLayout();
  }

  private void showTitles() {
    titleView.setText(g);
    subtitleView.setText(h);
    boolean titles = customView == null;
    titleView.setVisibility(titles && !TextUtils.isEmpty(g) ? VISIBLE : GONE);
    subtitleView.setVisibility(titles && !TextUtils.isEmpty(h) ? VISIBLE : GONE);
  }
}
