package unnamed;

/** One password entry of a password export, filled through its builder. */
public final class PasswordMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PasswordMessage defaultInstance = new PasswordMessage();
    public static final PasswordMessage DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(PasswordMessage.class, defaultInstance);
    }

    private PasswordMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PasswordMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PasswordMessage.class);
            default:
                return null;
        }
    }
}
