package unnamed;

/** A restore event as the quick-start restore logs it: the restore type and whether the account matched. */
public final class RestoreEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreEvent defaultInstance = new RestoreEvent();
    public static final RestoreEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int restoreType;
    public boolean matched;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreEvent.class, defaultInstance);
    }

    private RestoreEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreEvent.class);
            default:
                return null;
        }
    }
}
