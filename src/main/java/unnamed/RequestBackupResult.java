/*
 * Outcome of a backup request: an overall status code plus a status code per package name,
 * compared and hashed by both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RequestBackupResult {
    public final int status;
    public final Map<String, Integer> packageStatuses;

    public RequestBackupResult(int status, Map<String, Integer> packageStatuses) {
        this.status = status;
        this.packageStatuses = packageStatuses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestBackupResult) {
                RequestBackupResult requestBackupResult = (RequestBackupResult) obj;
                // The two results are equal when the status matches and the maps hold the same
                // entries, whatever the map implementation.
                return this.status == requestBackupResult.status && Intrinsics.areEqual(this.packageStatuses, requestBackupResult.packageStatuses);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: status 2 with an empty map hashes to 2*31 + 0 = 62.
        return (this.status * 31) + this.packageStatuses.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestBackupResult(status=" + this.status + ", packageStatuses=" + this.packageStatuses + ")";
    }
}
