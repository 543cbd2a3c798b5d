package unnamed;

/** A password export: its entries, added through its builder. */
public final class PasswordExportMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PasswordExportMessage defaultInstance = new PasswordExportMessage();
    public static final PasswordExportMessage DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(PasswordExportMessage.class, defaultInstance);
    }

    private PasswordExportMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PasswordExportMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PasswordExportMessage.class);
            default:
                return null;
        }
    }
}
