// Stand-in for setupdesign's Item: a list row with an icon, a title and a summary. Without a
// layout of its own it builds a plain row in code. v sets the title, u the summary, s the icon,
// w and s(boolean) its visibility, r whether it is enabled. A row laid out by its own layout shows
// the title in that layout's title view (sud_items_title, or title as in suggested actions' rows) and
// the icon in its icon view (sud_items_icon, or settingslib_icon_frame as there); a row inflated from
// an item list reads android:title and android:visible.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.setupdesign.R;

public class Item extends AbstractItem {
  public CharSequence title;
  public CharSequence summary;
  public Drawable icon;
  /** Whether the row is shown. */
  public boolean p = true;
  /** Whether the row can be clicked. */
  public boolean enabled = true;
  /** Whether the row shows its icon. */
  public boolean o = true;
  /** The row's view id. */
  public int g = View.NO_ID;
  /** Data the app keeps with the row. */
  public Object q;
  public int layoutRes;
  /** The icon's gravity inside the row. */
  public int s = android.view.Gravity.CENTER_VERTICAL;

  public Item() {}

  public Item(int id) {
    setId(id);
  }

  public Item(Context context, AttributeSet attrs) {
    super(context, attrs);
    g = j;
    if (attrs != null) {
      // As setupdesign reads them: the android:visible and android:title attributes (in attribute id order).
      android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.visible, android.R.attr.title});
      p = a.getBoolean(0, true);
      title = a.getText(1);
      a.recycle();
    }
  }

  @Override
  public void setId(int id) {
    super.setId(id);
    g = id;
  }

  @Override
  public int bJ() {
    return p ? 1 : 0;
  }

  public void v(CharSequence title) {
    setTitle(title);
  }

  public void setTitle(CharSequence title) {
    this.title = title;
    i();
  }

  public CharSequence getTitle() {
    return title;
  }

  public void u(CharSequence summary) {
    setSummary(summary);
  }

  public void setSummary(CharSequence summary) {
    this.summary = summary;
    i();
  }

  public CharSequence b() {
    return title;
  }

  public void s(Drawable icon) {
    setIcon(icon);
  }

  public void setIcon(Drawable icon) {
    this.icon = icon;
    i();
  }

  /** Shows or hides the row. */
  public void w(boolean visible) {
    if (p != visible) {
      p = visible;
      if (visible) {
        notifyItemRangeInserted(0, 1);
      } else {
        k(0, 1);
      }
    }
  }

  public void s(boolean visible) {
    w(visible);
  }

  public void r(boolean enabled) {
    this.enabled = enabled;
    i();
  }

  /** Tells the observers that the row changed. */
  public void j() {
    i();
  }

  @Override
  public boolean isEnabled() {
    return e();
  }

  public boolean e() {
    return enabled;
  }

  public boolean bL() {
    return enabled;
  }

  @Override
  public boolean isVisible() {
    return p;
  }

  /** Whether a divider may be drawn above this row. */
  public boolean bO() {
    return true;
  }

  /** The id of the view inside the row that takes clicks and focus. */
  public int ca() {
    return g;
  }

  protected int getDefaultLayoutResource() {
    return layoutRes;
  }

  /** setLayoutResource under its shrunk name: the row inflates this layout from now on. */
  public void t(int layoutResource) {
    layoutRes = layoutResource;
    i();
  }

  protected int a() {
    return getDefaultLayoutResource();
  }

  @Override
  public int getLayoutResource() {
    return a();
  }

  /** Builds the plain row: an icon, then the title over the summary, then a divider. */
  public View createView(Context context) {
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    ImageView iconView = new ImageView(context);
    iconView.setId(R.id.sud_items_icon);
    row.addView(iconView);
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    TextView titleView = new TextView(context);
    titleView.setId(R.id.sud_items_title);
    texts.addView(titleView);
    TextView summaryView = new TextView(context);
    summaryView.setId(android.R.id.summary);
    texts.addView(summaryView);
    row.addView(texts);
    View divider = new View(context);
    divider.setId(R.id.sud_items_divider);
    row.addView(divider);
    return row;
  }

  @Override
  public void c(View view) {
    onBindView(view);
  }

  public void onBindView(View view) {
    TextView titleView = view.findViewById(R.id.sud_items_title);
    if (titleView == null) {
      titleView = view.findViewById(R.id.title);
    }
    if (titleView != null) {
      titleView.setText(title);
    }
    TextView summaryView = view.findViewById(android.R.id.summary);
    if (summaryView != null) {
      summaryView.setText(summary);
      summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
    }
    ImageView iconView = view.findViewById(R.id.sud_items_icon);
    if (iconView == null) {
      iconView = view.findViewById(R.id.settingslib_icon_frame);
    }
    if (iconView != null) {
      if (icon != null && o) {
        cc(iconView, icon);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(View.VISIBLE);
        if (iconView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
          ((LinearLayout.LayoutParams) iconView.getLayoutParams()).gravity = s;
        }
      } else {
        iconView.setVisibility(View.GONE);
      }
    }
    view.setId(g);
    view.setEnabled(enabled);
  }

  /** Carries the icon's state and level over to its view. */
  protected void cc(ImageView iconView, Drawable icon) {
    iconView.setImageState(icon.getState(), false);
    iconView.setImageLevel(icon.getLevel());
  }
}
