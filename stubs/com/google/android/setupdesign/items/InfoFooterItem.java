// Stand-in for setupdesign's InfoFooterItem: an info note with an icon at the end of a list.
package com.google.android.setupdesign.items;

public class InfoFooterItem extends Item {
  public InfoFooterItem(int id) {
    super(id);
  }

  @Override
  public boolean e() {
    return false;
  }
}
