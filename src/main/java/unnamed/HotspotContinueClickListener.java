/*
 * Continue listener for the hotspot instructions screen; it casts the activity to ContinueListener and
 * calls onContinue.
 */
package unnamed;

import android.view.View;

public final class HotspotContinueClickListener implements View.OnClickListener {
  public final WifiHotspotInstructionsFragment fragment;

  public HotspotContinueClickListener(WifiHotspotInstructionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ((ContinueListener) fragment.getActivity()).onContinue();
  }
}
