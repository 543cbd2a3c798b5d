// Stand-in for setupdesign's NavigableCheckBoxItem: a check box row that also leads elsewhere.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;

public class NavigableCheckBoxItem extends CheckBoxItem {
  public NavigableCheckBoxItem() {}

  public NavigableCheckBoxItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
