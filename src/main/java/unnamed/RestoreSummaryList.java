/*
 * Message holding the stored RestoreSummary sessions in items. The static block registers its
 * default instance, and dispatch answers ProtoMessage2's requests, naming RestoreSummary as the
 * element type in the message info. A new list starts with EmptyProtoList.INSTANCE, so callers
 * call ensureItemsMutable before changing items.
 */
package unnamed;

public final class RestoreSummaryList extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreSummaryList defaultInstance;
    public ProtoList items;

    static {
        RestoreSummaryList restoreSummaryList = new RestoreSummaryList();
        defaultInstance = restoreSummaryList;
        ProtoMessage2.registerDefaultInstance(RestoreSummaryList.class, restoreSummaryList);
    }

    private RestoreSummaryList() {
        this.items = EmptyProtoList.INSTANCE;
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dispatch(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                Object[] fieldInfo = {"", RestoreSummary.class};
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new RestoreSummaryList();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.getParser(RestoreSummaryList.class);
                break;
            default:
                return null;
        }
        return result;
    }

    public final void ensureItemsMutable() {
        ProtoList protoList = this.items;
        // An unmodifiable list is swapped for a mutable copy; an already modifiable list is kept,
        // so repeated calls copy nothing more.
        if (!protoList.isModifiable()) {
            this.items = ProtoMessage2.mutableCopy(protoList);
        }
    }

    /** The stored restore sessions, oldest first. */
    @SuppressWarnings("unchecked")
    public final java.util.List<RestoreSummary> getItemsList() {
        // Returns the items list itself through an unchecked cast, so every element must be a
        // RestoreSummary.
        return (java.util.List<RestoreSummary>) (java.util.List<?>) items;
    }
}
