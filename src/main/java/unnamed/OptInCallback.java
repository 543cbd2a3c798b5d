package unnamed;

/** What the opt-in result screen showed: its header and up to two entries; kept as the consent record. */
public final class OptInCallback extends ProtoMessage2 implements MessageOrBuilder {
    public static final OptInCallback DEFAULT_INSTANCE = new OptInCallback();

    static {
        registerDefaultInstance(OptInCallback.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public ProtoStyles header;
    /** The first and second entries (title and message each) under the header. */
    public Object primaryEntry;
    public Object secondaryEntry;

    private OptInCallback() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OptInCallback();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(OptInCallback.class);
            default:
                return null;
        }
    }
}
