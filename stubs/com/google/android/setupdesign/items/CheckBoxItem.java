// Stand-in for setupdesign's CheckBoxItem: a row with a check box; o sets whether it is checked,
// q(view) toggles it from a click and hands the row to its callback g, h sets whether the check box
// shows.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import unnamed.ItemCallback;

public class CheckBoxItem extends Item {
  public boolean checked;
  public boolean checkBoxVisible = true;
  /** Told of a toggle from a click; shadows Item's int id g for the app's rows that assign it. */
  public ItemCallback g;

  public CheckBoxItem() {}

  public CheckBoxItem(int id) {
    super(id);
  }

  public CheckBoxItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void o(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      i();
    }
  }

  /** Shows or hides the row's check box. */
  public void h(boolean visible) {
    if (this.checkBoxVisible != visible) {
      this.checkBoxVisible = visible;
      i();
    }
  }

  public boolean isChecked() {
    return checked;
  }

  /** Toggles the check box of a clicked row. */
  public void q(View view) {
    if (enabled) {
      o(!checked);
      if (g != null) {
        g.handle(this);
      }
    }
  }

  @Override
  public View createView(Context context) {
    LinearLayout row = (LinearLayout) super.createView(context);
    CheckBox box = new CheckBox(context);
    box.setId(com.google.android.setupdesign.R.id.suc_checkbox);
    box.setClickable(false);
    row.addView(box);
    return row;
  }

  @Override
  public void onBindView(View view) {
    super.onBindView(view);
    CheckBox box = view.findViewById(com.google.android.setupdesign.R.id.suc_checkbox);
    if (box != null) {
      box.setChecked(checked);
      box.setEnabled(enabled);
      box.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);
    }
  }
}
