/*
 * Argument of the work-profile restore contract: setup args plus an optional session id. equals is
 * null-safe on both fields through Intrinsics.areEqual; hashCode is the suwArgs hash times 31 plus
 * the session id's hash, or plus 0 when the id is null, so an absent id and an id of 0 hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class WorkProfileRequest {
    public final SuwArgs suwArgs;
    public final Long suwSessionId;

    public WorkProfileRequest(SuwArgs suwArgs, Long suwSessionId) {
        this.suwArgs = suwArgs;
        this.suwSessionId = suwSessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorkProfileRequest) {
            WorkProfileRequest workProfileRequest = (WorkProfileRequest) obj;
            if (Intrinsics.areEqual(this.suwArgs, workProfileRequest.suwArgs) && Intrinsics.areEqual(this.suwSessionId, workProfileRequest.suwSessionId)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Long suwSessionId = this.suwSessionId;
        return (this.suwArgs.hashCode() * 31) + (suwSessionId == null ? 0 : suwSessionId.hashCode());
    }

    public final String toString() {
        return "Request(suwArgs=" + this.suwArgs + ", suwSessionId=" + this.suwSessionId + ")";
    }
}
