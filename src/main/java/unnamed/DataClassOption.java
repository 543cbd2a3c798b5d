package unnamed;

/**
 * One app whose data can be exported, as the app-data screen lists it: its label, its app id, the size
 * of its data and whether the user selected it.
 */
public final class DataClassOption {
    public final String label;
    public final String appId;
    public final long size;
    public boolean selected;

    public DataClassOption(String label, String id, long size) {
        this.label = label;
        this.appId = id;
        this.size = size;
    }
}
