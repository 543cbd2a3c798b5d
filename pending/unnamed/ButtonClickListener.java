/*
 * Click handler for TransferringFragment's footer buttons. The one-argument constructor leaves
 * action at 0, which calls the host's onPrimaryAction. Any other action calls
 * continueAfterTimeout, as the primary button does with action 1.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
  private int action;
  public final TransferringFragment owner;

  public ButtonClickListener(TransferringFragment owner) {
    this.owner = owner;
  }

  public ButtonClickListener(TransferringFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  public final void onClick(View view) {
    switch (action) {
      case 0:
        TransferringFragment transferringFragment = owner;
        transferringFragment.getHost().onPrimaryAction();
        break;
      default:
        owner.getHost().continueAfterTimeout();
        break;
    }
  }
}
