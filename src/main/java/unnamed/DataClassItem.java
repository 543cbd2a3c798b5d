package unnamed;

/**
 * One data class offered for export on the data selector: its size and item count, whether it is
 * selected, and the app data that goes with it.
 */
public final class DataClassItem {
    public final DataClassType dataClass;
    public long sizeBytes;
    public long itemCount;
    public boolean selected;
    public final Object appData;

    public DataClassItem(DataClassType dataClass, long sizeBytes, long itemCount, boolean selected, Object appData) {
        this.dataClass = dataClass;
        this.sizeBytes = sizeBytes;
        this.itemCount = itemCount;
        this.selected = selected;
        this.appData = appData;
    }
}
