package unnamed;

/** A list of app entries, each held as the bytes of its message. */
public final class AppEntryList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppEntryList defaultInstance = new AppEntryList();
    public static final AppEntryList DEFAULT_INSTANCE = defaultInstance;
    public ProtoList<ProtoBytes> entries;

    static {
        ProtoMessage2.registerDefaultInstance(AppEntryList.class, defaultInstance);
    }

    private AppEntryList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppEntryList();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppEntryList.class);
            default:
                return null;
        }
    }
}
