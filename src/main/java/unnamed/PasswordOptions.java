package unnamed;

/** The options of a password entry. */
public final class PasswordOptions extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PasswordOptions defaultInstance = new PasswordOptions();
    public static final PasswordOptions DEFAULT_INSTANCE = defaultInstance;
    public ProtoList options = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(PasswordOptions.class, defaultInstance);
    }

    private PasswordOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PasswordOptions();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PasswordOptions.class);
            default:
                return null;
        }
    }
}
