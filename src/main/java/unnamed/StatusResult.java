/*
 * Wraps a single Status and returns it unchanged from getStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResult implements HasStatus {
    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override // unnamed.HasStatus
    public final Status getStatus() {
        return this.status;
    }
}
