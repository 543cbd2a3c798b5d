/*
 * An event carrying the sender's data-class capability list and device info record. It has value
 * equality over both fields, and `describe` goes through `MigrationDataUtil`.
 */
package unnamed;

import java.util.List;

public final class SourceDeviceInfoReceived implements Event {
    public final List dataClassCapabilities;
    public final SnapshotRecord deviceInfo;

    public SourceDeviceInfoReceived(List dataClassCapabilities, SnapshotRecord deviceInfo) {
        this.dataClassCapabilities = dataClassCapabilities;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeReceivedEvent(this);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;

        if (this != o) {
            if (o instanceof SourceDeviceInfoReceived) {
                SourceDeviceInfoReceived other = (SourceDeviceInfoReceived) o;

                // The event is unequal as soon as either the capability lists or the device infos
                // differ.
                if (!StringUtils2.areEqual(dataClassCapabilities, other.dataClassCapabilities) || !StringUtils2.areEqual(deviceInfo, other.deviceInfo)) {
                    return false;
                } else {
                    return result;
                }
            } else {
                return false;
            }
        } else {
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // The list's hash depends on its elements in order, so two events holding equal lists in
        // the same order hash alike. Both fields must be non-null.
        return dataClassCapabilities.hashCode() * 31 + deviceInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceDeviceInfoReceived(dataClassCapabilities=" + dataClassCapabilities + ", deviceInfo=" + deviceInfo + ")";
    }
}
