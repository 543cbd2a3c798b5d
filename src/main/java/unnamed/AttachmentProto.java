package unnamed;

/** A message: an attachment sent with a transfer item (such as a contact's picture): its data (present when bit 2 of flags is set) and the identifiers it belongs to (a contact picture has one, the raw contact's source id). */
public final class AttachmentProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AttachmentProto defaultInstance = new AttachmentProto();
    public static final AttachmentProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(AttachmentProto.class, defaultInstance);
    }

    private AttachmentProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AttachmentProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AttachmentProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int flags;
    /** The kind of attachment, an AttachmentType number (the handler for it is chosen by this). */
    public int type;
    public ProtoBytes data = ProtoBytes.EMPTY;
    public ProtoList identifiers = EmptyProtoList.EMPTY;
}
