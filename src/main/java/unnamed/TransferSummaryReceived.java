package unnamed;

/** The export controller's state once the target's transfer summary has arrived. */
public final class TransferSummaryReceived extends RestoreSetupUtils {
    public final TransferSummaryInfo summary;

    public TransferSummaryReceived(TransferSummaryInfo summary) {
        super((byte[]) null);
        this.summary = summary;
    }

    @Override
    public final String toString() {
        return "TransferSummaryReceived(summary=" + summary + ")";
    }
}
