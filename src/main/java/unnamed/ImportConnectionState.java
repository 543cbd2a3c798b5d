package unnamed;

/**
 * The import side's view of its Nearby connection: whether it is established, whether it was
 * upgraded to a high-throughput medium, the medium and upgrade status last reported, and the Wi-Fi
 * LAN frequency in use.
 */
public final class ImportConnectionState {
    public final boolean connectionEstablished;
    public final boolean upgradedToHighThroughputMedium;
    public final int medium;
    public final int upgradeStatus;
    public final int wifiLanFrequency;

    public ImportConnectionState(boolean connectionEstablished, boolean upgradedToHighThroughputMedium,
            int medium, int upgradeStatus, int wifiLanFrequency) {
        this.connectionEstablished = connectionEstablished;
        this.upgradedToHighThroughputMedium = upgradedToHighThroughputMedium;
        this.medium = medium;
        this.upgradeStatus = upgradeStatus;
        this.wifiLanFrequency = wifiLanFrequency;
    }

    /**
     * A copy of state; each bit set in keep (1, 2, 4, 8, 16 for the fields in constructor order)
     * keeps that field from state instead of the value given.
     */
    public static ImportConnectionState copy(ImportConnectionState state, boolean connectionEstablished,
            boolean upgradedToHighThroughputMedium, int medium, int upgradeStatus, int wifiLanFrequency,
            int keep) {
        return new ImportConnectionState(
                (keep & 1) != 0 ? state.connectionEstablished : connectionEstablished,
                (keep & 2) != 0 ? state.upgradedToHighThroughputMedium : upgradedToHighThroughputMedium,
                (keep & 4) != 0 ? state.medium : medium,
                (keep & 8) != 0 ? state.upgradeStatus : upgradeStatus,
                (keep & 16) != 0 ? state.wifiLanFrequency : wifiLanFrequency);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportConnectionState)) {
            return false;
        }
        ImportConnectionState state = (ImportConnectionState) other;
        return connectionEstablished == state.connectionEstablished
                && upgradedToHighThroughputMedium == state.upgradedToHighThroughputMedium
                && medium == state.medium
                && upgradeStatus == state.upgradeStatus
                && wifiLanFrequency == state.wifiLanFrequency;
    }

    @Override
    public int hashCode() {
        return ((((Boolean.hashCode(connectionEstablished) * 31 + Boolean.hashCode(upgradedToHighThroughputMedium)) * 31
                + medium) * 31 + upgradeStatus) * 31) + wifiLanFrequency;
    }

    @Override
    public String toString() {
        return "ConnectionState(connectionEstablished=" + connectionEstablished
                + ", upgradedToHighThroughputMedium=" + upgradedToHighThroughputMedium
                + ", medium=" + medium + ", upgradeStatus=" + upgradeStatus
                + ", wifiLanFrequency=" + wifiLanFrequency + ")";
    }
}
