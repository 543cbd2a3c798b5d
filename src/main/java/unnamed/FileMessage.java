package unnamed;

/**
 * The file part of an import state change that hands one file to the system app: the name the
 * data type's metadata goes under and the serialized metadata of the file.
 */
public final class FileMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final FileMessage DEFAULT_INSTANCE;
    public String fileName = "";
    public ProtoBytes metadata = ProtoBytes.EMPTY;

    static {
        FileMessage message = new FileMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(FileMessage.class, message);
    }

    private FileMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FileMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(FileMessage.class);
            default:
                return null;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<FileMessage> {
        Builder() {
            super(FileMessage.DEFAULT_INSTANCE);
        }

        public Builder setFileName(String fileName) {
            copyOnWrite();
            instance.fileName = fileName;
            return this;
        }

        public Builder setMetadata(ProtoBytes metadata) {
            copyOnWrite();
            instance.metadata = metadata;
            return this;
        }
    }
}
