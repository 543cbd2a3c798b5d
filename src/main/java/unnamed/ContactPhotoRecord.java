package unnamed;

/**
 * The metadata sent with one contact photo: the backed-up contact it belongs to and, when the
 * photo could not be exported, the export failure (bit 1 of presenceBits).
 */
public final class ContactPhotoRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactPhotoRecord defaultInstance = new ContactPhotoRecord();
    public static final ContactPhotoRecord DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ContactPhotoRecord.class, defaultInstance);
    }

    public int presenceBits;
    public String contactId = "";
    public Thumbnail status;

    private ContactPhotoRecord() {
    }

    public static ContactPhotoRecord parseFrom(byte[] bytes) {
        return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }

    public boolean hasStatus() {
        return (presenceBits & 1) != 0;
    }

    public Thumbnail getStatus() {
        return status != null ? status : Thumbnail.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactPhotoRecord();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactPhotoRecord.class);
            default:
                return null;
        }
    }
}
