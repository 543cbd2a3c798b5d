package unnamed;

/** A contact's nickname as the contacts restore reads it from the provider. */
public final class ContactNickname extends ProtoMessage2 implements qqu {
    public static final ContactNickname defaultInstance = new ContactNickname();
    public static final ContactNickname DEFAULT_INSTANCE = defaultInstance;
    public String name = "";

    static {
        ProtoMessage2.registerDefaultInstance(ContactNickname.class, defaultInstance);
    }

    private ContactNickname() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactNickname();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactNickname.class);
            default:
                return null;
        }
    }
}
