/*
 * Keeps the OsMigrationConfig for the iMessage flow and a shared logger. Its static
 * toggleVisibility flips an expandable section between shown and hidden and sets the matching
 * indicator icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ImessageFragmentPeer {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/imessage/ImessageFragmentPeer");

    /**
     * Set from the constructor's second argument; the first argument is not stored.
     */
    public final OsMigrationConfig viewModel;

    public ImessageFragmentPeer(
            EventLogger fragment,
            OsMigrationConfig eventLogger) {
        this.viewModel = eventLogger;
    }

    public static void toggleVisibility(View innerView, ImageView expandCollapseIcon) {
        int visibility = innerView.getVisibility();
        // 0 is View.VISIBLE, so a visible section is set to GONE, and INVISIBLE or GONE both
        // become VISIBLE, each with its own icon resource.
        if (visibility == 0) {
            innerView.setVisibility(View.GONE);
            expandCollapseIcon.setImageResource(2131231044);
        } else {
            innerView.setVisibility(View.VISIBLE);
            expandCollapseIcon.setImageResource(2131231042);
        }
    }
}
