package unnamed;

import android.util.Log;

/**
 * Logs the failure of a wallet task and lets it go: kind 3 is the restore of Felica items, 4 the
 * account selection and 5 the report of transferred items.
 */
public final class LoggingFailureListener implements OnFailureListener {
  private final int kind;

  public LoggingFailureListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void d(Exception exception) {
    String what;
    switch (kind) {
      case 3:
        what = "Failed to restore wallet items";
        break;
      case 4:
        what = "Failed to select wallet account";
        break;
      case 5:
        what = "Failed to report transferred wallet items";
        break;
      default:
        what = "Wallet task failed";
        break;
    }
    Log.w("WalletDataFlavorHandler", what, exception);
  }
}
