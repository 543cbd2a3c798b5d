package unnamed;

/** The importing phone's acknowledgement that it holds a file's content, by the file's identifier. */
public final class FileContentAckMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final FileContentAckMessage DEFAULT_INSTANCE = new FileContentAckMessage();
    public ProtoBytes identifier = ProtoBytes.EMPTY;

    private FileContentAckMessage() {
    }

    static {
        registerDefaultInstance(FileContentAckMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new FileContentAckMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(FileContentAckMessage.class);
            default:
                return null;
        }
    }
}
