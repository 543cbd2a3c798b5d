// Stand-in for setupdesign's DividerItemDecoration (the app's renamed copy): the divider drawn
// between a list's rows, its drawable and height.
package unnamed;

import android.graphics.drawable.Drawable;

public class DividerDecoration {
  public Drawable divider;
  /** The divider's height in pixels; 0 uses the drawable's own height. */
  public int dividerHeight;

  public void setDivider(Drawable divider) {
    this.divider = divider;
    dividerHeight = dividerHeight != 0 ? dividerHeight : divider == null ? 0 : divider.getIntrinsicHeight();
  }
}
