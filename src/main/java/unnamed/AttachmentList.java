package unnamed;

/** A list of attachments. */
public final class AttachmentList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AttachmentList defaultInstance = new AttachmentList();
    public static final AttachmentList DEFAULT_INSTANCE = defaultInstance;
    public ProtoList<AttachmentProto> attachments;

    static {
        ProtoMessage2.registerDefaultInstance(AttachmentList.class, defaultInstance);
    }

    private AttachmentList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AttachmentList();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AttachmentList.class);
            default:
                return null;
        }
    }
}
