/*
 * Work-account outcome of the USB D2D flow, recording migration success and whether the play final
 * hold was called; toResult writes both under result code 110, the code D2dFlowContract parses
 * back into this class.
 */
package unnamed;

import android.content.Intent;

public final class D2dFlowSetUpWorkAccount extends D2dFlowResult {
    private final boolean d2dMigrationSucceeded;
    private final Boolean playFinalHoldCalled;

    public D2dFlowSetUpWorkAccount(boolean d2dMigrationSucceeded, Boolean playFinalHoldCalled) {
        super(null);
        this.d2dMigrationSucceeded = d2dMigrationSucceeded;
        this.playFinalHoldCalled = playFinalHoldCalled;
    }

    @Override
    public final ActivityResult toResult() {
        Intent intent = new Intent();
        intent.putExtra("d2d_migration_succeeded", this.d2dMigrationSucceeded);
        // Unboxes playFinalHoldCalled, so it must be non-null here; parsed instances get a boolean
        // read from the intent.
        intent.putExtra("play_final_hold_called", this.playFinalHoldCalled.booleanValue());
        return new ActivityResult(110, intent);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            // Compares both fields, using StringUtils.areEqual for the boxed flag.
            if (!(obj instanceof D2dFlowSetUpWorkAccount) || this.d2dMigrationSucceeded != ((D2dFlowSetUpWorkAccount) obj).d2dMigrationSucceeded || !StringUtils.areEqual(this.playFinalHoldCalled, ((D2dFlowSetUpWorkAccount) obj).playFinalHoldCalled)) {
                z = false;
            }
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The success flag's hash times 31 plus the boxed flag's hash, matching the fields equals
        // checks.
        return (HashUtils.booleanHash(this.d2dMigrationSucceeded) * 31) + this.playFinalHoldCalled.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SetUpWorkAccount(success=" + this.d2dMigrationSucceeded + ", playFinalHoldCalled=" + this.playFinalHoldCalled + ")";
    }
}
