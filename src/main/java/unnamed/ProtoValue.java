package unnamed;

/**
 * A text of a consent screen (a paragraph, a heading, an item list's owner, a row's title), shown
 * by the app cards.
 */
public final class ProtoValue extends ProtoMessage2 implements MessageOrBuilder, DisplayNameSource {
    public static final ProtoValue DEFAULT_INSTANCE = new ProtoValue();
    public static final ProtoValue defaultInstance = DEFAULT_INSTANCE;

    static {
        ProtoMessage2.registerDefaultInstance(ProtoValue.class, DEFAULT_INSTANCE);
    }

    /** The text as shown. */
    public String text = "";

    private ProtoValue() {
    }

    @Override
    public String getDisplayText() {
        return text;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoValue();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(ProtoValue.class);
            default:
                return null;
        }
    }
}
