/*
 * Callback that passes each Status it receives straight to the l method of the StatusPendingResult
 * it was built with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusErrorCallback extends StatusCallback {
    final StatusPendingResult owner;

    public StatusErrorCallback(StatusPendingResult owner) {
        this.owner = owner;
    }

    @Override
    public final void onStatus(Status status) {
        this.owner.l(status);
    }
}
