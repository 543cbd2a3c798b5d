/*
 * Message type with four int fields, a displayName_ string, a repeated fields_ list and a public
 * thumbnail. The no-arg constructor gives the string and the list their starting values. The
 * static block makes the default from it. a(int, Object) answers the runtime with a byte, the
 * default, a builder, a new instance or a RawMessageInfo.
 */
package unnamed;

public final class ContactRecord
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final ContactRecord DEFAULT_INSTANCE;

    public int version_;

    public int rawId_;

    public int modifiedAt_;

    public int createdAt_;

    public String displayName_;

    public ProtoRepeatedList fields_;

    static {
        ContactRecord defaultInstance = new ContactRecord();
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(ContactRecord.class, defaultInstance);
    }

    private ContactRecord() {
        // Both reference fields get values here rather than null, both in the default instance and
        // in each copy made by case 3.
        displayName_ = "";
        fields_ = EmptyRepeatedField.a;
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                // Method 1 gives case 0 and returns the byte 1 directly, ignoring arg0.
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // ImportCounters.class is the only non-string entry and comes seventh, after six
                // strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ImportCounters.class
                });
            case 3:
                return new ContactRecord();
            case 6:
                return K(ContactRecord.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Thumbnail thumbnail;
}
