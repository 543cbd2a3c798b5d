/*
 * A transfer screen that, during phase 3 of the host's USB migration state, hides its primary
 * button and turns a next press into a warning page with a finish button; outside that phase, next
 * presses go to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TransferStatusFragment extends BaseTransferFragment {

  /**
   * Casts host, so the host must implement UsbMigrationState.
   */
  private final boolean isTransferring() {
    int phase = ((UsbMigrationState) host).getPhase();
    return phase == 3;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The button is hidden on resume only when the host is active and the phase is 3.
    if (host.isActive()) {
      if (isTransferring()) {
        primaryButton.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onNextPressed() {
    if (isTransferring()) {
      setHeader(layout, R.string.transferring_to_pixel_full_screen);
      TextView message = layout.findViewById(R.id.content_text);
      message.setText(R.string.iphone_content_warning);
      primaryButton.setVisibility(View.GONE);
      // Disables the footer and keeps only the secondary button, relabelled as finish.
      footer.enabled = false;
      secondaryButton.setVisibility(View.VISIBLE);
      secondaryButton.setText(R.string.finish);
    } else {
      super.onNextPressed();
    }
  }
}
