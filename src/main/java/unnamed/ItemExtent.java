package unnamed;

/** One extent of an item's data: its index, and its offset (from the item's base offset) and length. */
public final class ItemExtent {
    public final ItemLocation owner;
    public final int index;
    public int offset;
    public final int length;

    public ItemExtent(ItemLocation owner, int index, int offset, int length) {
        this.owner = owner;
        this.index = index;
        this.offset = offset;
        this.length = length;
    }
}
