// Stand-in for setupdesign's partner styling of content views (the partner overlay's text
// appearance and spacing for a GlifLayout's description text and bullet containers). This host
// has no setup partner overlay, so there is nothing to apply and the views keep their own style.
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewUtils {
    private ViewUtils() {}

    /** Applies the partner's heavy-theme description style; no partner here. */
    public static void showTransition(TextView text) {
    }

    /** Applies the partner's material-you description style; no partner here. */
    public static void showFade(TextView text) {
    }

    /** Applies the partner's bullet container margins; no partner here. */
    public static void prepareContainer(LinearLayout container) {
    }
}
