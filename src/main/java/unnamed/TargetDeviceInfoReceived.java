/*
 * Event carrying the target's capability list and a SnapshotRecord; two events are equal when both
 * fields match by StringUtils2.areEqual.
 */
package unnamed;

import java.util.List;

public final class TargetDeviceInfoReceived extends RestoreSetupUtils {
    private final List capabilities;
    public final SnapshotRecord info;

    public TargetDeviceInfoReceived(List capabilities, SnapshotRecord info) {
        super((byte[]) null);
        this.capabilities = capabilities;
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // Same instance is equal at once; otherwise the type, the capabilities and the info must
        // all match.
        if (this != other) {
            if (other instanceof TargetDeviceInfoReceived) {
                TargetDeviceInfoReceived received = (TargetDeviceInfoReceived) other;
                if (StringUtils2.areEqual(this.capabilities, received.capabilities)) {
                    if (StringUtils2.areEqual(this.info, received.info)) {
                        return result;
                    }
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; for example capabilities hash 2 and info hash 5 give
        // 2*31+5 = 67.
        return info.hashCode() + (this.capabilities.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TargetDeviceInfoReceived(capabilities=" + this.capabilities + ", info=" + info + ")";
    }
}
