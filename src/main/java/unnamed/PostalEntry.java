package unnamed;

/** A contact's postal address row (data1 formatted address, data2 type, data3 label). */
public final class PostalEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PostalEntry defaultInstance = new PostalEntry();
    public static final PostalEntry DEFAULT_INSTANCE = defaultInstance;
    public String formattedAddress = "";
    public String label = "";
    public int type;

    static {
        ProtoMessage2.registerDefaultInstance(PostalEntry.class, defaultInstance);
    }

    private PostalEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PostalEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PostalEntry.class);
            default:
                return null;
        }
    }
}
