package unnamed;

/**
 * A connection's bandwidth as the connections client reports it: its quality (status), the
 * medium that carries it, the state of an upgrade to a faster medium, and its speed. The other
 * field names that callers read are the same values under the names they give them.
 */
public final class BandwidthInfo {
    public final int quality;
    public final int medium;
    public final int upgradeStatus;
    public final int speedKbps;
    public final int speedType;

    public final int status;
    public final int kind;
    public final int detailCode;
    public final int detailValue;

    public BandwidthInfo(int quality, int medium, int upgradeStatus, int speedKbps, int speedType) {
        this.quality = quality;
        this.medium = medium;
        this.upgradeStatus = upgradeStatus;
        this.speedKbps = speedKbps;
        this.speedType = speedType;
        this.status = quality;
        this.kind = medium;
        this.detailCode = upgradeStatus;
        this.detailValue = speedKbps;
    }

    @Override
    public String toString() {
        return "BandwidthInfo{quality=" + quality + ", medium=" + medium + ", upgradeStatus=" + upgradeStatus
                + ", speedKbps=" + speedKbps + ", speedType=" + speedType + "}";
    }
}
