// Stand-in for setupdesign's layout styler (LayoutStyler), under the name the code gives it: it applies the
// device partner's extra layout padding; with no partner customization on this host the padding stays.
package unnamed;

import android.view.View;

public final class mtd {
  private mtd() {}

  /** The partner's extra padding for a content view. */
  public static void m(View view) {
  }
}
