/*
 * Request carrying this device's record and its data-class capabilities. ImportNearbyHandler logs
 * both, records them in its transfer log and sends them to the source as a Preferences control
 * message. Equality and hashing cover both fields.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DeviceInfo implements ResourceRequest {

    /**
     * Raw list whose items become the Preferences extra data when sent, so an empty list sends no
     * extra data.
     */
    public final List dataClassCapabilities;

    public final SnapshotRecord deviceInfo;

    public DeviceInfo(List dataClassCapabilities, SnapshotRecord deviceInfo) {
        this.dataClassCapabilities = dataClassCapabilities;
        this.deviceInfo = deviceInfo;
    }

    /**
     * guess: this device's record read off a context (DeviceInfoExtractor's, with no storage kept in
     * reserve), with no data-class capabilities yet; MultiD2dMigrateFlowActivity hands it to its
     * DeviceInfoResolver.
     */
    public static DeviceInfo from(Context context) {
        return new DeviceInfo(new ArrayList(), new DeviceInfoExtractor(0L, 0.0d, false).getDeviceInfo(context, false));
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeTransferState(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return ((o instanceof DeviceInfo) && StringUtils2.areEqual(this.dataClassCapabilities, ((DeviceInfo) o).dataClassCapabilities) && StringUtils2.areEqual(this.deviceInfo, ((DeviceInfo) o).deviceInfo));
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null because hashCode dereferences each, and the constructor
        // does not check them.
        int hashedCapabilities = this.dataClassCapabilities.hashCode();
        return (hashedCapabilities * 31 + this.deviceInfo.hashCode());
    }

    @Override
    public final String toString() {
        return (("DeviceInfo(dataClassCapabilities=" + this.dataClassCapabilities) + ", deviceInfo=" + this.deviceInfo + ')');
    }
}
