package unnamed;

/**
 * The metadata of one file in an app-data transfer: its path (bit 1), and extra data about a
 * failed export (bit 2) that makes the importer skip the file.
 */
public final class FileMetadataProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final FileMetadataProto defaultInstance = new FileMetadataProto();
    public static final FileMetadataProto DEFAULT_INSTANCE = defaultInstance;

    public int presenceBits;
    public String path = "";
    public ExtraData extraData;

    static {
        ProtoMessage2.registerDefaultInstance(FileMetadataProto.class, defaultInstance);
    }

    private FileMetadataProto() {
    }

    public static FileMetadataProto getDefaultInstance() {
        return defaultInstance;
    }

    public static FileMetadataProto parseFrom(byte[] bytes) {
        return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }

    public boolean hasExtraData() {
        return (presenceBits & 2) != 0;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new FileMetadataProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(FileMetadataProto.class);
            default:
                return null;
        }
    }

    /** Why the file's export failed: the failure state (enum number) and a message. */
    public static final class ExtraData extends ProtoMessage2 implements MessageOrBuilder {
        public static final ExtraData defaultInstance = new ExtraData();

        public int presenceBits;
        public int failureStateValue;
        public String failureMessage = "";

        static {
            ProtoMessage2.registerDefaultInstance(ExtraData.class, defaultInstance);
        }

        private ExtraData() {
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            switch (method - 1) {
                case 2:
                    return new RawMessageInfo(defaultInstance, "", new Object[0]);
                case 3:
                    return new ExtraData();
                case 4:
                    return new MessageBuilder<>(defaultInstance);
                case 5:
                    return defaultInstance;
                case 6:
                    return ProtoMessage2.parserFor(ExtraData.class);
                default:
                    return null;
            }
        }
    }
}
