/*
 * Cloud-restore outcome for cancellation, with code 0 (Activity.RESULT_CANCELED), that also
 * records whether the cancel was intentional. It overrides the base toActivityResult to attach a
 * data intent, so the flag survives the trip as the "intentionally_canceled" boolean extra. equals
 * and hashCode depend on that flag alone.
 */
package unnamed;

import android.content.Intent;

public final class CancelledResult extends CloudRestoreResult {
    private final boolean intentionallyCanceled;

    public CancelledResult(boolean intentionallyCanceled) {
        this.intentionallyCanceled = intentionallyCanceled;
    }

    @Override
    public final int getResultCode() {
        return 0;
    }

    @Override
    public final ActivityResult toActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("intentionally_canceled", intentionallyCanceled);
        // A new Intent is built on every call, so results from separate calls share no data
        // object.
        return new ActivityResult(getResultCode(), intent);
    }

    @Override
    public final boolean equals(Object obj) {
        CancelledResult cancelledResult = this;
        if (cancelledResult != obj) {
            if (obj instanceof CancelledResult) {
                boolean intentionally = cancelledResult.intentionallyCanceled;
                CancelledResult that = (CancelledResult) obj;
                boolean otherIntentionally = that.intentionallyCanceled;
                // The objects are equal exactly when both flags agree: two CancelledResult(true)
                // instances are equal, while true against false is not.
                if (!intentionally == !otherIntentionally) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashBoolean(intentionallyCanceled);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean intentionally = intentionallyCanceled;
        stringBuilder.append("Cancelled(intentionally=").append(intentionally).append(")");
        return stringBuilder.toString();
    }
}
