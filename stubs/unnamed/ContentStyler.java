// Stand-in for setupdesign's content styler (ContentStyler), under the name the code gives it: it applies
// the device partner's text and info-row customization; with no partner customization on this host the
// layout's own styles stay, so each call leaves the views as they are.
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ContentStyler {
  private ContentStyler() {}

  /** The partner's body text style. */
  public static void l(TextView textView) {
  }

  /** The partner's body text style for the day-night theme. */
  public static void o(TextView textView) {
  }

  /** The partner's info row style: its icon and text. */
  public static void r(ImageView icon, TextView text) {
  }
}
