package unnamed;

/** A message that RestoreSetupUtils.buildExdFromBuilder builds; no caller reads it, so it has no fields. */
public final class OptInDetailsMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OptInDetailsMessage defaultInstance = new OptInDetailsMessage();
    public static final OptInDetailsMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(OptInDetailsMessage.class, defaultInstance);
    }

    private OptInDetailsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OptInDetailsMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OptInDetailsMessage.class);
            default:
                return null;
        }
    }
}
