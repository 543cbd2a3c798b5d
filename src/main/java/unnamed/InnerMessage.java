package unnamed;

/** The inner detail message of a counter or status message: a setting reference (ConsentAdapter). */
public final class InnerMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final InnerMessage DEFAULT_INSTANCE = new InnerMessage();
    public static final InnerMessage defaultInstance = DEFAULT_INSTANCE;
    /** The reference's value, told apart by valueCase (1: a consent setting's number; ConsentAdapter). */
    public Object value;
    public int valueCase;

    static {
        ProtoMessage2.registerDefaultInstance(InnerMessage.class, DEFAULT_INSTANCE);
    }

    private InnerMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InnerMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(InnerMessage.class);
            default:
                return null;
        }
    }
}
