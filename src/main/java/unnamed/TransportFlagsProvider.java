package unnamed;

/**
 * The transport's throughput floors for the transfer estimate (TransferProgressCalculator).
 * guess: written from that one caller; the floors are the Wi-Fi D2D transfer's minimum throughput
 * estimates of MigrationFlagsHolder, the DCT one for a session that was aborted.
 */
public final class TransportFlagsProvider {
    public static final TransportFlagsProvider INSTANCE = new TransportFlagsProvider();

    private final Flags flags = new Flags();

    private TransportFlagsProvider() {
    }

    public Flags getFlags() {
        return flags;
    }

    public static final class Flags {
        public long getMinThroughput() {
            return MigrationFlagsHolder.INSTANCE.getFlags().backupWifiD2dTransferMinThroughputEstimate();
        }

        public long getMinThroughputWhenAborted() {
            return MigrationFlagsHolder.INSTANCE.getFlags().backupWifiD2dTransferMinThroughputEstimateForDct();
        }
    }
}
