package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The import side's record of what the source device has told it over the flow-control channel:
 * the source's transfer state, the user's selection summary, and the source device's info with its
 * data-class capabilities. The payload handler writes each value before it sends the matching event, so a
 * listener that reads the store on that event sees the new value.
 */
public final class TransferStateStore {
    /** The source's transfer state number; 1 until a state arrives. */
    public volatile int state = 1;
    public volatile ExportPlan userSelectionSummary = ExportPlan.DEFAULT_INSTANCE;
    /** The source's data-class capabilities. */
    public volatile List capabilities = Collections.emptyList();
    public volatile SnapshotRecord sourceDeviceInfo = SnapshotRecord.DEFAULT_INSTANCE;

    public void setState(int state) {
        this.state = state;
    }

    public void setUserSelectionSummary(ExportPlan summary) {
        this.userSelectionSummary = summary;
    }

    public synchronized void setSourceDeviceInfo(List capabilities, SnapshotRecord deviceInfo) {
        this.capabilities = capabilities;
        this.sourceDeviceInfo = deviceInfo;
    }
}
