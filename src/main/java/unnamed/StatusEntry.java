package unnamed;

/** An entry holding one backup status. */
public final class StatusEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StatusEntry defaultInstance = new StatusEntry();
    public static final StatusEntry DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(StatusEntry.class, defaultInstance);
    }

    private StatusEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StatusEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(StatusEntry.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public StatusHolder statusHolder;
    public int entryCase;
    public String message;
    public int state;
}
