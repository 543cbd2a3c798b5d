package unnamed;

/** Contact counts of one contacts fetch: its status and attempt, and the Google, device and SIM contacts. */
public final class ContactsCountsProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactsCountsProto defaultInstance = new ContactsCountsProto();
    public static final ContactsCountsProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int status;
    public int attempt;
    public int googleCount;
    public int deviceCount;
    public int simCount;

    static {
        ProtoMessage2.registerDefaultInstance(ContactsCountsProto.class, defaultInstance);
    }

    private ContactsCountsProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactsCountsProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactsCountsProto.class);
            default:
                return null;
        }
    }
}
