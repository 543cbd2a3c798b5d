package unnamed;

/** The text of an option. */
public final class OptionText extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OptionText defaultInstance = new OptionText();
    public static final OptionText DEFAULT_INSTANCE = defaultInstance;
    public String text = "";

    static {
        ProtoMessage2.registerDefaultInstance(OptionText.class, defaultInstance);
    }

    private OptionText() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OptionText();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OptionText.class);
            default:
                return null;
        }
    }
}
