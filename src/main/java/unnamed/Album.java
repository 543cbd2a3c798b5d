/*
 * Message type holding tag, highlight, item, list and preview lists, plus thumbnail and cover
 * references and version fields. A single default instance is built and registered when the class
 * loads. dynamicMethod hands out message info, new instances, builders, that default instance or a
 * parser, chosen by index. List fields start out as the shared empty list and must be swapped for
 * a mutable copy before they change.
 */
package unnamed;

public final class Album extends ProtoMessage2 implements MessageOrBuilder {
    public static final Album DEFAULT_INSTANCE = new Album();

    private Album() {
        // tags and highlights both begin as this one shared empty list, so neither may be written
        // in place.
        ProtoList tmp = EmptyProtoList.EMPTY;
        tags = tmp;
        highlights = tmp;
    }

    static {
        registerDefaultInstance(Album.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // The index is shifted down by one: i of 3 reaches case 2 (message info) and i of 7
        // reaches case 6 (parser). Any other i returns null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", ItemList.class, "", Preview.class, ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Album();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Album.class);
        }
        return result;
    }

    public ProtoList tags;
    public ProtoList highlights;
    public int flags;
    public Thumbnail thumbnail;

    public boolean hasThumbnail() {
        return thumbnail != null;
    }

    /**
     * Call this before changing tags. If the current list, such as the shared empty one, is not
     * mutable, it is replaced by a mutable copy. An already mutable list is kept, so repeated
     * calls copy only once.
     */
    public final void ensureTagsIsMutable() {
        ProtoList object = tags;
        boolean mutable = object.isMutable();
        if (!mutable) {
            tags = mutableCopy(object);
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList<Preview> items = EmptyProtoList.EMPTY;
    public ProtoList<ItemList> itemLists = EmptyProtoList.EMPTY;
    public ProtoList previews = EmptyProtoList.EMPTY;
    public Thumbnail cover;
    public int schemaVersion;
}
