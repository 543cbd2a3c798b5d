/*
 * WifiD2dResult for a canceled WiFi D2D flow that carries whether the cancel was intentional; that
 * flag is the only state used for equality and hashing.
 */
package unnamed;

import android.content.Intent;

/**
 * The WiFi D2D restore flow was canceled.
 */
public final class WifiD2dCanceled extends WifiD2dResult {
  private final boolean intentionallyCanceled;

  public WifiD2dCanceled(final boolean intentionallyCanceled) {
    this.intentionallyCanceled = intentionallyCanceled;
  }

  @Override
  public int getResultCode() {
    return 0;
  }

  @Override
  public ActivityResult toActivityResult() {
    final Intent intent = new Intent();
    // The flag rides in the result intent because code 0 alone cannot carry it.
    // WifiD2dRestoreNode.performParseResult reads it back, so new WifiD2dCanceled(true)
    // round-trips to an equal object.
    intent.putExtra("intentionally_canceled", intentionallyCanceled);
    return new ActivityResult(getResultCode(), intent);
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof WifiD2dCanceled)) {
      return false;
    }

    final WifiD2dCanceled that = (WifiD2dCanceled) other;
    return this.intentionallyCanceled == that.intentionallyCanceled;
  }

  @Override
  public int hashCode() {
    return HashUtil.hashBoolean(intentionallyCanceled);
  }

  @Override
  public String toString() {
    return "Canceled(intentionally=" + this.intentionallyCanceled + ")";
  }
}
