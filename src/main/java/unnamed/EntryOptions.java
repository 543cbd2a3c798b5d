package unnamed;

/** An entry's options. */
public final class EntryOptions extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryOptions defaultInstance = new EntryOptions();
    public static final EntryOptions DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EntryOptions.class, defaultInstance);
    }

    public boolean isPreferred;

    private EntryOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryOptions();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntryOptions.class);
            default:
                return null;
        }
    }
}
