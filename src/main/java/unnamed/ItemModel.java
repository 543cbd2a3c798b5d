package unnamed;

/**
 * The model of one item of a list (OemImportMapper kinds 11 and 12 map each item to one, in input
 * order). The null marker array picks which of the two kinds it is: byte[] gives 0, char[] gives 1.
 */
public final class ItemModel {
    public final Object item;
    public final int kind;

    public ItemModel(Object item, byte[] marker) {
        this.item = item;
        this.kind = 0;
    }

    public ItemModel(Object item, char[] marker) {
        this.item = item;
        this.kind = 1;
    }
}
