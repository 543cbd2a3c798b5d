package unnamed;

/**
 * One app whose data can be exported, as the app-data screen lists it: its label, its id, the size
 * of its data and whether the user selected it.
 */
public final class DataClassOption {
    public final String label;
    public final String id;
    public final long size;
    public boolean selected;

    public DataClassOption(String label, String id, long size) {
        this.label = label;
        this.id = id;
        this.size = size;
    }
}
