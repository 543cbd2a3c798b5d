/*
 * A transferring screen that, when the restore has already started, turns off its progress
 * controller and shows a timeout title.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class DataRestoreFragment extends TransferringFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    layout = (GlifLayout) super.onCreateView(inflater, container, savedInstanceState);

    // Checked only at creation; a missing key reads as false, so the normal progress stays.
    if (arguments.getBoolean("has_data_restore_started")) {
      cancelTimeout();
    }

    return layout;
  }

  /**
   * Turns off the progress controller and switches the title to the timeout text.
   */
  public void cancelTimeout() {
    progressController.enabled = false;
    titleText.setText(R.string.transferring_timeout_title);
  }
}
