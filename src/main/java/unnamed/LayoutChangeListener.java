package unnamed;

import android.view.View;

/**
 * The setup companion peer's layout listener (SetupCompanionFragmentPeer.onLayoutChange): after each
 * layout pass the footer's action button is shown or hidden again for the new layout.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  final SetupCompanionFragmentPeer peer;

  public LayoutChangeListener(SetupCompanionFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    peer.updateActionButton();
  }
}
