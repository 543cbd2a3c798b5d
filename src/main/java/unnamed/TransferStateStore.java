package unnamed;

/**
 * The import side's record of what the source device has told it over the flow-control channel:
 * the source's transfer state, the user's selection summary, and the source device's properties
 * and capabilities. The payload handler writes each value before it sends the matching event, so a
 * listener that reads the store on that event sees the new value.
 */
public final class TransferStateStore {
    /** The source's transfer state number; 1 until a state arrives. */
    public volatile int state = 1;
    public volatile ExportPlan userSelectionSummary = ExportPlan.DEFAULT_INSTANCE;
    /** The source device's properties, as the flow-control message carries them. */
    public volatile Object sourceDeviceProperties;
    public volatile DeviceCapabilities sourceDeviceCapabilities = DeviceCapabilities.DEFAULT_INSTANCE;

    public void setState(int state) {
        this.state = state;
    }

    public void setUserSelectionSummary(ExportPlan summary) {
        this.userSelectionSummary = summary;
    }

    public synchronized void setSourceDeviceInfo(Object properties, DeviceCapabilities capabilities) {
        this.sourceDeviceProperties = properties;
        this.sourceDeviceCapabilities = capabilities;
    }
}
