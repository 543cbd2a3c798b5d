/*
 * Value record of one backup agent run: a result code, how long the export took, and an optional
 * timeout. equals, hashCode and toString cover all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class BackupAgentMetrics {
    public final int resultCode;
    public final Duration exportDuration;
    /**
     * May be null. hashCode counts a null timeout as 0, and equals compares it null-safely.
     */
    public final Duration timeout;

    public BackupAgentMetrics(int resultCode, Duration exportDuration, Duration timeout) {
        this.resultCode = resultCode;
        this.exportDuration = exportDuration;
        this.timeout = timeout;
    }

    @Override
    public final boolean equals(Object other) {
        // z stays true for the same instance or for an equal one. A different type or any
        // differing field returns false before this point.
        boolean z = true;
        if (this != other) {
            if (other instanceof BackupAgentMetrics) {
                BackupAgentMetrics backupAgentMetrics = (BackupAgentMetrics) other;
                if (this.resultCode != backupAgentMetrics.resultCode || !Intrinsics.areEqual(this.exportDuration, backupAgentMetrics.exportDuration) || !Intrinsics.areEqual(this.timeout, backupAgentMetrics.timeout)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // exportDuration is hashed directly, so it must be non-null whenever the record is hashed.
        int hashCode = (this.resultCode * 31) + this.exportDuration.hashCode();
        Duration duration = this.timeout;
        return (hashCode * 31) + (duration == null ? 0 : duration.hashCode());
    }

    @Override
    public final String toString() {
        return "BackupAgentMetrics(resultCode=" + this.resultCode + ", exportDuration=" + this.exportDuration + ", timeout=" + this.timeout + ")";
    }
}
