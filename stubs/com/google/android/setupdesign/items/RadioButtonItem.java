// Stand-in for setupdesign's RadioButtonItem: a row with a radio button. a says whether it is
// checked and p sets it, b is told of changes, m is the text read to accessibility services.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioButtonItem extends Item {
  /** Hears when a radio row is checked or unchecked. */
  public interface OnCheckedChangeListener {
    void onCheckedChange(RadioButtonItem item, boolean checked);
  }

  public boolean a;
  public OnCheckedChangeListener b;
  /** The object that owns this row. */
  public Object u;
  public CharSequence m;

  public RadioButtonItem() {}

  public RadioButtonItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void p(boolean checked) {
    if (a != checked) {
      a = checked;
      i();
      if (b != null) {
        b.onCheckedChange(this, checked);
      }
    }
  }

  @Override
  public View createView(Context context) {
    LinearLayout row = (LinearLayout) super.createView(context);
    RadioButton button = new RadioButton(context);
    button.setId(android.R.id.button1);
    button.setClickable(false);
    row.addView(button, 0);
    return row;
  }

  @Override
  public void onBindView(View view) {
    super.onBindView(view);
    RadioButton button = view.findViewById(android.R.id.button1);
    if (button != null) {
      button.setChecked(a);
      button.setEnabled(enabled);
    }
    if (m != null) {
      view.setContentDescription(m);
    }
  }
}
