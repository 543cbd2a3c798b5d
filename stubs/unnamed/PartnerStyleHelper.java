// Stand-in for setupdesign's partner styling helper: applies the device partner's card
// and text styles to a setup view. There is no partner customization overlay here, so the views keep the
// app's own style, as on a device without one.
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class PartnerStyleHelper {
  private PartnerStyleHelper() {
  }

  /** Applies the partner's card style to an item card. */
  public static void a(View view) {
    view.getClass();
  }

  /** Applies the partner's description text style. */
  public static void b(TextView textView) {
    textView.getClass();
  }
}
