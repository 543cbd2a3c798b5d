/*
 * Mode 1 cancels; mode 0, which the one-argument constructor leaves, and any other value retry.
 * The reconnecting screen uses mode 1 for its escape button and mode 2 or 0 for its primary
 * button, so both primary variants retry.
 */
package unnamed;

import android.view.View;

/** Passes clicks on the reconnecting screen's buttons to its host activity. */
public final class CloudEscapeClickListener implements View.OnClickListener {
  public final WifiD2dReconnectingFragment fragment;
  private int mode;

  public CloudEscapeClickListener(WifiD2dReconnectingFragment fragment) {
    this.fragment = fragment;
  }

  public CloudEscapeClickListener(WifiD2dReconnectingFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (mode) {
      case 0:
        fragment.getActions().onRetry();
        return;
      case 1:
        fragment.getActions().onCancel();
        return;
      default:
        fragment.getActions().onRetry();
        return;
    }
  }
}
