package unnamed;

/**
 * The contacts-restore part of a logged backup event: which attempt ran (retryCount, bit 1) and
 * how it ended (status, bit 2).
 */
public final class ContactsRestoreProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactsRestoreProto DEFAULT_INSTANCE = new ContactsRestoreProto();
    public int bitField0_;
    public int retryCount;
    public int status;

    private ContactsRestoreProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactsRestoreProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ContactsRestoreProto.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(ContactsRestoreProto.class, DEFAULT_INSTANCE);
    }
}
