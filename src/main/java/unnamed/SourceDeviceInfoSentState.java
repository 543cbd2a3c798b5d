package unnamed;

import java.util.List;

/**
 * Records the capabilities and the info that were sent to the target. Both fields take part in
 * equality and hash.
 */
public final class SourceDeviceInfoSentState extends RestoreSetupUtils {
    private final List capabilities;
    private final SnapshotRecord info;

    public SourceDeviceInfoSentState(List list, SnapshotRecord layer) {
        super((byte[]) null);
        // A null capability list fails here with NullPointerException. The info is stored as
        // given.
        list.getClass();
        capabilities = list;
        info = layer;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceDeviceInfoSentState)) {
            return false;
        }
        SourceDeviceInfoSentState sourceDeviceInfoSentState = (SourceDeviceInfoSentState) obj;
        if (!StringUtils2.equals(this.capabilities, sourceDeviceInfoSentState.capabilities) || !StringUtils2.equals(this.info, sourceDeviceInfoSentState.info)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Computed as capabilities hash × 31 + info hash, matching equals.
        return (this.capabilities.hashCode() * 31) + (this.info == null ? 0 : this.info.hashCode());
    }

    @Override
    public final String toString() {
        return "SourceDeviceInfoSent(capabilities=" + this.capabilities + ", info=" + this.info + ")";
    }
}
