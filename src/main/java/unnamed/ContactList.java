package unnamed;

/** A message: a list of raw contacts, the contacts backup sent between phones and the contacts read back from this one. */
public final class ContactList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactList defaultInstance = new ContactList();
    public static final ContactList DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ContactList.class, defaultInstance);
    }

    private ContactList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactList();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactList.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList<RawContact> contacts = EmptyProtoList.EMPTY;

    public final void ensureContactsIsMutable() {
        if (!contacts.isMutable()) {
            contacts = mutableCopy(contacts);
        }
    }
}
