// Stand-in for setupdesign's NonActionableItem: a row that does not react to clicks.
package com.google.android.setupdesign.items;

public class NonActionableItem extends Item {
  public NonActionableItem(int id) {
    super(id);
  }

  @Override
  public boolean e() {
    return false;
  }
}
