/*
 * Cancellation outcome of the Wi-Fi D2D flow, holding only whether the cancel was intentional.
 */
package unnamed;

import android.content.Intent;

/** @see WifiD2dRequest */
public final class WifiCancelled extends AccountContracts {
  private final boolean intentionallyCanceled;

  public WifiCancelled(boolean intentionally) {
    super(null);
    this.intentionallyCanceled = intentionally;
  }

  @Override
  public final ActivityResult toResult() {
    Intent intent = new Intent();
    intent.putExtra("intentionally_canceled", intentionallyCanceled);
    // Code 0 is what WifiD2dContract maps back to WifiCancelled, with the flag read from
    // intentionally_canceled and false when absent.
    return new ActivityResult(0, intent);
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this != obj) {
      if (!(obj instanceof WifiCancelled)) {
        z = false;
      } else {
        // Equal exactly when both are WifiCancelled with the same flag, which is also all the hash
        // uses.
        z = this.intentionallyCanceled == ((WifiCancelled) obj).intentionallyCanceled;
      }
    }
    return z;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return HashUtils.booleanHash(this.intentionallyCanceled);
  }

  @Override // java.lang.Object
  public final String toString() {
    return "Cancelled(intentionally=" + this.intentionallyCanceled + ")";
  }
}
