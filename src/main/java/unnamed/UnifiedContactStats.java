package unnamed;

/** Contact counts of an iPhone address book: all persons, linked persons and each account's counts. */
public final class UnifiedContactStats extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UnifiedContactStats defaultInstance = new UnifiedContactStats();
    public static final UnifiedContactStats DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int totalContacts;
    public int linkedContacts;
    public ProtoList<AccountContactStats> accounts = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(UnifiedContactStats.class, defaultInstance);
    }

    private UnifiedContactStats() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UnifiedContactStats();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(UnifiedContactStats.class);
            default:
                return null;
        }
    }
}
