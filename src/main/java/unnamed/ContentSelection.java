package unnamed;

/**
 * A message with a wrapper message, a repeated list and four string fields, on the ProtoMessage2
 * runtime. The static block creates and registers the default instance, and dispatch serves that
 * instance, new instances, builders and a parser by operation number.
 */
public final class ContentSelection extends ProtoMessage2 implements MessageOrBuilder {
    public static final ContentSelection DEFAULT_INSTANCE;
    public int bitField0_;
    public ValueWrapper2 settings_;
    public ProtoList items_;
    public String label_;
    public String summary_;
    public String path_;
    public String owner_;

    static {
        ContentSelection contentSelection = new ContentSelection();
        DEFAULT_INSTANCE = contentSelection;
        ProtoMessage2.registerDefaultInstance(ContentSelection.class, contentSelection);
    }

    private ContentSelection() {
        // The list starts as the single static ProtoArrayList.EMPTY object, shared by every
        // instance that has not replaced it. Writing into it in place would therefore touch all of
        // them, so replace it with a modifiable list first.
        this.items_ = ProtoArrayList.EMPTY;
        this.label_ = "";
        this.summary_ = "";
        this.path_ = "";
        // The four strings start empty, so a fresh or default instance holds no null string.
        this.owner_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // The switch is offset by one: operation 6 maps to case 5 and returns DEFAULT_INSTANCE,
        // while operation 7 returns a parser.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                ContentSelection defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ContentSelection();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ContentSelection.class);
            default:
                return null;
        }
    }
}
