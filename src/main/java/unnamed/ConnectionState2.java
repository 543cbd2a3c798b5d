/*
 * Immutable value holding the state of a device-to-device connection: whether it is established,
 * whether it moved to a high-throughput medium, the medium and upgrade status codes, and an
 * initial speed-test throughput in kilobytes per second. copy$default builds a changed copy,
 * equals and hashCode cover all five fields, and the no-argument constructor gives the all-false,
 * all-zero starting state.
 */
package unnamed;

public final class ConnectionState2 {
    public final boolean connectionEstablished;
    public final int initSpeedTestThroughputKbytesPerSec;
    public final int medium;
    public final int upgradeStatus;
    public final boolean upgradedToHighThroughputMedium;

    public ConnectionState2(boolean connectionEstablished, boolean upgradedToHighThroughputMedium, int medium, int upgradeStatus, int initSpeedTestThroughputKbytesPerSec) {
        this.connectionEstablished = connectionEstablished;
        this.upgradedToHighThroughputMedium = upgradedToHighThroughputMedium;
        this.medium = medium;
        this.upgradeStatus = upgradeStatus;
        this.initSpeedTestThroughputKbytesPerSec = initSpeedTestThroughputKbytesPerSec;
    }

    /**
     * Each set bit of i4 keeps the existing field instead of the passed argument: 1
     * connectionEstablished, 2 upgradedToHighThroughputMedium, 4 medium, 8 upgradeStatus, 16
     * throughput. For example, i4 = 29 (1+4+8+16) keeps every field except
     * upgradedToHighThroughputMedium, so only z2 is taken from the arguments.
     */
    public static ConnectionState2 copy$default(ConnectionState2 connectionState2, boolean z, boolean z2, int i, int i2, int i3, int i4) {
        if ((i4 & 1) != 0) {
            z = connectionState2.connectionEstablished;
        }
        if ((i4 & 2) != 0) {
            z2 = connectionState2.upgradedToHighThroughputMedium;
        }
        if ((i4 & 4) != 0) {
            i = connectionState2.medium;
        }
        if ((i4 & 8) != 0) {
            i2 = connectionState2.upgradeStatus;
        }
        if ((i4 & 16) != 0) {
            i3 = connectionState2.initSpeedTestThroughputKbytesPerSec;
        }
        return new ConnectionState2(z, z2, i, i2, i3);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionState2)) {
            return false;
        }
        ConnectionState2 connectionState2 = (ConnectionState2) other;
        return this.connectionEstablished == connectionState2.connectionEstablished && this.upgradedToHighThroughputMedium == connectionState2.upgradedToHighThroughputMedium && this.medium == connectionState2.medium && this.upgradeStatus == connectionState2.upgradeStatus && this.initSpeedTestThroughputKbytesPerSec == connectionState2.initSpeedTestThroughputKbytesPerSec;
    }

    public final int hashCode() {
        // Folds the fields as h = h*31 + value in constructor order; int overflow wraps silently.
        return (((((((HashUtil.hashBoolean(this.connectionEstablished) * 31) + HashUtil.hashBoolean(this.upgradedToHighThroughputMedium)) * 31) + this.medium) * 31) + this.upgradeStatus) * 31) + this.initSpeedTestThroughputKbytesPerSec;
    }

    public final String toString() {
        boolean z = this.connectionEstablished;
        boolean z2 = this.upgradedToHighThroughputMedium;
        int i = this.medium;
        int i2 = this.upgradeStatus;
        int i3 = this.initSpeedTestThroughputKbytesPerSec;
        // The printed name is ConnectionState, not the class name.
        StringBuilder sb = new StringBuilder("ConnectionState(connectionEstablished=");
        sb.append(z);
        sb.append(", upgradedToHighThroughputMedium=");
        sb.append(z2);
        sb.append(", medium=");
        sb.append(i);
        sb.append(", upgradeStatus=");
        sb.append(i2);
        sb.append(", initSpeedTestThroughputKbytesPerSec=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }

    public ConnectionState2() {
        // Starting state: not connected, not upgraded, with medium, upgrade status and throughput
        // all 0.
        this(false, false, 0, 0, 0);
    }
}
