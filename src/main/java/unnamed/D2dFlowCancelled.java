/*
 * Cancellation outcome of the USB D2D flow, holding only whether the cancel was intentional.
 */
package unnamed;

import android.content.Intent;

public final class D2dFlowCancelled extends D2dFlowResult {
    private final boolean intentionallyCanceled;

    public D2dFlowCancelled(boolean intentionally) {
        super(null);
        this.intentionallyCanceled = intentionally;
    }

    @Override
    public final ActivityResult toResult() {
        Intent intent = new Intent();
        // Result code 0 plus this extra is what D2dFlowContract parses back into an equal
        // D2dFlowCancelled; a missing extra reads as false.
        intent.putExtra("intentionally_canceled", intentionallyCanceled);
        return new ActivityResult(0, intent);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits; otherwise equality needs the same class and flag, the only
        // field the hash uses.
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof D2dFlowCancelled) || this.intentionallyCanceled != ((D2dFlowCancelled) obj).intentionallyCanceled) {
                z = false;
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
