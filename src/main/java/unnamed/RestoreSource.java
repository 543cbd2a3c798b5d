package unnamed;

/** The source that a migration batch restores from. */
public final class RestoreSource extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreSource DEFAULT_INSTANCE = new RestoreSource();

    static {
        ProtoMessage2.registerDefaultInstance(RestoreSource.class, DEFAULT_INSTANCE);
    }

    private RestoreSource() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RestoreSource();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(RestoreSource.class);
            default:
                return null;
        }
    }
}
