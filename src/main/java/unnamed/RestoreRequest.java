/*
 * Immutable holder for the six values of a restore request, with value-based equals, hashCode and
 * toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreRequest {
    public final SuwArgs suwArgs;
    public final RestoreType fallbackFlow;
    public final Long suwSessionId;
    public final Integer connectionType;
    public final Boolean isServiceLaunchedByTask;
    public final RestoreMode2 restoreMode;

    public RestoreRequest(SuwArgs suwArgs, RestoreType fallbackFlow, Long suwSessionId, Integer connectionType, Boolean isServiceLaunchedByTask, RestoreMode2 restoreMode) {
        this.suwArgs = suwArgs;
        this.fallbackFlow = fallbackFlow;
        this.suwSessionId = suwSessionId;
        this.connectionType = connectionType;
        this.isServiceLaunchedByTask = isServiceLaunchedByTask;
        this.restoreMode = restoreMode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // A request is equal to the same reference and unequal to anything that is not a
        // RestoreRequest. Otherwise the object fields are compared through the null-safe
        // Intrinsics.areEqual, while fallbackFlow and restoreMode are compared by reference.
        if (this != obj) {
            if (!(obj instanceof RestoreRequest)) {
                z = false;
            } else {
                RestoreRequest other = (RestoreRequest) obj;
                if (!Intrinsics.areEqual(suwArgs, other.suwArgs) || fallbackFlow != other.fallbackFlow || !Intrinsics.areEqual(suwSessionId, other.suwSessionId) || !Intrinsics.areEqual(connectionType, other.connectionType) || !Intrinsics.areEqual(isServiceLaunchedByTask, other.isServiceLaunchedByTask) || restoreMode != other.restoreMode) {
                    return false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes with multiplier 31 in declaration order, with fallbackFlow
        // counting as 0 when null. If every field hash were 1, the result would run 32, 993,
        // 30784, 954305, 29583456, and larger values wrap in int. It hashes the same fields equals
        // compares, so equal requests hash alike.
        int result = suwArgs.hashCode() * 31;
        RestoreType restoreType = fallbackFlow;
        return ((((((((result + (restoreType == null ? 0 : restoreType.hashCode())) * 31) + suwSessionId.hashCode()) * 31) + connectionType.hashCode()) * 31) + isServiceLaunchedByTask.hashCode()) * 31) + restoreMode.hashCode();
    }

    @Override
    public final String toString() {
        // The output starts with "Request(", not the class name.
        return "Request(suwArgs=" + suwArgs + ", fallbackFlow=" + fallbackFlow + ", suwSessionId=" + suwSessionId + ", connectionType=" + connectionType + ", isServiceLaunchedByTask=" + isServiceLaunchedByTask + ", restoreMode=" + restoreMode + ")";
    }
}
