package unnamed;

/** A piece of text on the opt-in result screen, given as a string resource. */
public final class ProtoStyles extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoStyles DEFAULT_INSTANCE = new ProtoStyles();

    static {
        registerDefaultInstance(ProtoStyles.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    /** The string resource that gives the text. */
    public int stringRes;

    private ProtoStyles() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ProtoStyles();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ProtoStyles.class);
            default:
                return null;
        }
    }
}
