package unnamed;

/** Where one item's data lies in a HEIF file: its id, how it is built, its base offset and its extents. */
public final class ItemLocation {
    public final ItemLocationBox owner;
    public final int itemId;
    public final int constructionMethod;
    public final int dataReferenceIndex;
    public int baseOffset;
    public ItemExtent[] extents = new ItemExtent[0];

    public ItemLocation(ItemLocationBox owner, int itemId, int constructionMethod, int dataReferenceIndex, int baseOffset) {
        this.owner = owner;
        this.itemId = itemId;
        this.constructionMethod = constructionMethod;
        this.dataReferenceIndex = dataReferenceIndex;
        this.baseOffset = baseOffset;
    }
}
