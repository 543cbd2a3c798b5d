// Stand-in for setupdesign's DescriptionItem: a text-only row; f is its layout resource.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;

public class DescriptionItem extends Item {
  public int f;

  public DescriptionItem() {}

  public DescriptionItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int a() {
    return f;
  }

  @Override
  public boolean e() {
    return false;
  }
}
