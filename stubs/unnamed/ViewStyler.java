// Stand-in for setupdesign's description text styling (the app's renamed copy): in landscape the text starts at the
// leading edge; the partner style would apply the partner's text settings, and with no partner the layout's own stay.
package unnamed;

import android.view.Gravity;
import android.widget.TextView;

public final class ViewStyler {
  private ViewStyler() {}

  public static void applyLandscapeStyle(TextView textView) {
    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
  }

  public static void applyPartnerStyle(TextView textView) {
  }
}
