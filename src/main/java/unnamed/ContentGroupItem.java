package unnamed;

/**
 * One item of a ContentGroup: its name and details, and the helper the group shares with its
 * items (set when the group first hands out its items).
 */
public class ContentGroupItem {
    public ContentHelper helper;
    public ItemDetails details;
    public String name;
}
