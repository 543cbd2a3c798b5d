// Stand-in for the setup-wizard library's list-item partner styling (a second call under another name):
// there is no partner customization overlay here, so the row keeps the app's own style.
package unnamed;

import android.view.View;

public final class ItemViewStyler {
  private ItemViewStyler() {}

  public static void applyStyle(View row) {
    ViewTreeHelper.m(row);
  }
}
