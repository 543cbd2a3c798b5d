/*
 * Successful Wi-Fi D2D outcome recording migration success, whether the play final hold was called
 * and whether the user cancelled the restore; toResult writes these extras under result code 101,
 * which WifiD2dContract parses back into an equal instance.
 */
package unnamed;

import android.content.Intent;

/** @see WifiD2dRequest */
public final class WifiOk extends AccountContracts {
  /**
   * Read back from d2d_migration_succeeded; false when that extra is missing.
   */
  private final boolean d2dMigrationSucceeded;

  /** True if the play final hold was called. */
  private final Boolean playFinalHoldCalled;

  /** True if the restore was cancelled by the user. */
  public final boolean restoreCancelledByUser;

  public WifiOk(boolean d2dMigrationSucceeded, Boolean playFinalHoldCalled, boolean restoreCancelledByUser) {
    super(null);
    this.d2dMigrationSucceeded = d2dMigrationSucceeded;
    this.playFinalHoldCalled = playFinalHoldCalled;
    this.restoreCancelledByUser = restoreCancelledByUser;
  }

  @Override
  public final ActivityResult toResult() {
    Intent intent = new Intent();
    intent.putExtra("d2d_migration_succeeded", this.d2dMigrationSucceeded);
    // Unboxing requires playFinalHoldCalled to be non-null; the contract's parser passes a boolean
    // read from the intent.
    intent.putExtra("play_final_hold_called", this.playFinalHoldCalled.booleanValue());
    intent.putExtra("restore_cancelled_by_user", this.restoreCancelledByUser);
    return new ActivityResult(101, intent);
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this != obj) {
      if (!(obj instanceof WifiOk) || this.d2dMigrationSucceeded != ((WifiOk) obj).d2dMigrationSucceeded || !StringUtils.areEqual(this.playFinalHoldCalled, ((WifiOk) obj).playFinalHoldCalled) || this.restoreCancelledByUser != ((WifiOk) obj).restoreCancelledByUser) {
        z = false;
      }
    }
    return z;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Three-field hash with a 31 multiplier over the same fields equals compares, so equal values
    // hash alike.
    return (((HashUtils.booleanHash(this.d2dMigrationSucceeded) * 31) + this.playFinalHoldCalled.hashCode()) * 31) + HashUtils.booleanHash(this.restoreCancelledByUser);
  }

  @Override // java.lang.Object
  public final String toString() {
    // restoreCancelledByUser is printed under the label terminated.
    return "Ok(success=" + this.d2dMigrationSucceeded + ", playFinalHoldCalled=" + this.playFinalHoldCalled + ", terminated=" + this.restoreCancelledByUser + ")";
  }
}
