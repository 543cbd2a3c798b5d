/*
 * One listener class for two hotspot buttons. Mode 0, which the one-argument constructor leaves,
 * asks the ContinueListener activity to continue; any other mode calls the activity's HotspotActions.
 * Each path casts the activity, which must implement the matching interface.
 */
package unnamed;

import android.view.View;

/** Handles hotspot button clicks. */
public final class HotspotClickListener implements View.OnClickListener {
  public final WifiHotspotReadyFragment fragment;
  private int mode;

  public HotspotClickListener(WifiHotspotReadyFragment fragment) {
    this.fragment = fragment;
  }

  public HotspotClickListener(WifiHotspotReadyFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (mode) {
      case 0:
        ((ContinueListener) fragment.getActivity()).onContinue();
        return;
      default:
        ((HotspotActions) fragment.getActivity()).onHotspotAction();
        return;
    }
  }
}
