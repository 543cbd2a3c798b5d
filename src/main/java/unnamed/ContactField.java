package unnamed;

/** One field of a contact group: its value is one of several kinds, named by valueCase. It also holds the enum verifiers that contact messages list in their info; as in {@link FieldTypes}, they accept every number. */
public final class ContactField extends qej implements MessageLiteOrBuilder {
    public static final NumberVerifier verifier = ContactField::known;
    public static final NumberVerifier entryVerifier = ContactField::known;
    public static final NumberVerifier checkpointVerifier = ContactField::known;
    public static final NumberVerifier quotaVerifier = ContactField::known;
    public static final ContactField DEFAULT_INSTANCE = new ContactField();

    public int valueCase;
    public Object value;

    static {
        O(ContactField.class, DEFAULT_INSTANCE);
    }

    private ContactField() {
    }

    private static boolean known(int number) {
        return true;
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ContactField();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(ContactField.class);
            default:
                return null;
        }
    }
}
