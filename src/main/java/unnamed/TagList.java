package unnamed;

/**
 * A message with a count and two repeated lists, whose field-info array names TagEntry and
 * TimedRecord classes, plus public fields that callers fill in directly. ensureTagsIsMutable must
 * run before anything is added to tags_, because tags_ starts as a shared empty list. Loading the
 * class registers the default instance that dispatch returns.
 */
public final class TagList extends ProtoMessage2 implements MessageOrBuilder {
    public static final TagList DEFAULT_INSTANCE;
    public int bitField0_;
    public int count_;
    public ProtoList tags_ = ProtoArrayList.EMPTY;
    public ProtoList extraTags_ = ProtoArrayList.EMPTY;

    static {
        TagList tagList = new TagList();
        DEFAULT_INSTANCE = tagList;
        ProtoMessage2.registerDefaultInstance(TagList.class, tagList);
    }

    private TagList() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                // Two class literals sit among the field entries, naming the message types passed
                // to SchemaInfo along with them.
                Object[] objArr = {"", "", "", TagEntry.class, "", TimedRecord.class};
                TagList defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new TagList();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(TagList.class);
            default:
                return null;
        }
    }

    /**
     * Replaces tags_ with a modifiable copy only when it is not already modifiable, so repeated
     * adds copy once at most. extraTags_ is not touched here.
     */
    public final void ensureTagsIsMutable() {
        ProtoList tags = this.tags_;
        if (tags.isModifiable()) {
            return;
        }
        this.tags_ = ProtoMessage2.mutableCopy(tags);
    }

    // Fields that the callers read and write under these names.
    public ProtoList resources = EmptyProtoList.EMPTY;
    /**
     * These start from EmptyProtoList.EMPTY, unlike tags_ and extraTags_, which start from
     * ProtoArrayList.EMPTY, and ensureTagsIsMutable does not cover them.
     */
    public ProtoList appData = EmptyProtoList.EMPTY;
    public int dataClass;
    /** Whether the user selected this data class (set through TagListDsl.markSelected). */
    public boolean selected;
}
