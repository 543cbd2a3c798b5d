package unnamed;

import android.content.Intent;

/**
 * The USB D2D restore flow was canceled (result code 0).
 */
public final class UsbD2dCanceled extends UsbD2dResult {
  /**
   * Carried as the intentionally_canceled extra. UsbD2dRestoreNode.performParseResult reads it back
   * and defaults to false when it is absent.
   */
  private final boolean intentionallyCanceled;

  public UsbD2dCanceled(final boolean intentionallyCanceled) {
    this.intentionallyCanceled = intentionallyCanceled;
  }

  @Override
  public int getResultCode() {
    return 0;
  }

  /** Sends the flag in the result's data, so that it survives the round trip. */
  @Override
  public ActivityResult toActivityResult() {
    final Intent intent = new Intent();
    intent.putExtra("intentionally_canceled", intentionallyCanceled);
    return new ActivityResult(getResultCode(), intent);
  }

  @Override
  public boolean equals(final Object other) {
    return other == this
        || (other instanceof UsbD2dCanceled && ((UsbD2dCanceled) other).intentionallyCanceled == intentionallyCanceled);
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
