/*
 * Forwards every click to onOtherWaysClick on whatever the fragment's listener supplier returns,
 * cast to ReconnectingActionListener.
 */
package unnamed;

import android.view.View;

public final class ReconnectingClickListener implements View.OnClickListener {
  public final WifiD2dReconnectingFragment fragment;

  public ReconnectingClickListener(WifiD2dReconnectingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ((ReconnectingActionListener) fragment.listenerSupplier.get()).onOtherWaysClick();
  }
}
