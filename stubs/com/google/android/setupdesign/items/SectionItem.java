// Stand-in for setupdesign's SectionItem: a group of rows under a header row (a).
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;

public class SectionItem extends ItemGroup {
  /** The section's header row, shown first. */
  public final Item a = new Item();

  public SectionItem() {
    addChild(a);
  }

  public SectionItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    addChild(a);
  }

  /** Sets the title of the section's header row. */
  public void r(CharSequence title) {
    a.setTitle(title);
  }
}
