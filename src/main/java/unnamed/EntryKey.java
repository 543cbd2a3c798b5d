package unnamed;

/** The key of a status entry. */
public final class EntryKey extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryKey defaultInstance = new EntryKey();
    public static final EntryKey DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EntryKey.class, defaultInstance);
    }

    private EntryKey() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryKey();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntryKey.class);
            default:
                return null;
        }
    }
}
