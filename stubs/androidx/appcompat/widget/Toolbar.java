// Stand-in for androidx.appcompat.widget.Toolbar: a bar of views. j() is its collapse button's action,
// collapseActionView(); this bar never expands a menu item's action view, so there is none to collapse.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void collapseActionView() {}

  public final void j() {
    collapseActionView();
  }
}
