/*
 * Message type holding an int version_, a ChecksumInfo owner_ and a public fields object. The
 * default is built in the static block with the int constructor. a(int, Object) returns that
 * default, a builder, a new instance or a RawMessageInfo.
 */
package unnamed;

public final class ContactGroup
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final ContactGroup DEFAULT_INSTANCE;

    public int version_;

    /**
     * Neither constructor sets owner_, so it is null on the default instance and on each instance
     * made by case 3.
     */
    public ChecksumInfo owner_;

    static {
        ContactGroup defaultInstance = new ContactGroup(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(ContactGroup.class, defaultInstance);
    }

    private ContactGroup() {
    }

    /**
     * The argument is never read, so version_ starts at zero.
     */
    public ContactGroup(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // The array holds only two string entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                });
            case 3:
                return new ContactGroup(0);
            case 6:
                return K(ContactGroup.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Object fields;
}
