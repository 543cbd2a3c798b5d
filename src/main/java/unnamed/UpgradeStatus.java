package unnamed;

/**
 * guess: the outcome of the Wi-Fi bandwidth upgrade that MultiTransportTargetManagerV2 waits for
 * (MigrationTaskRunnable case 6 sets 3 when the upgrade failed or timed out). No file reads it yet.
 */
public final class UpgradeStatus {
    private volatile int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
