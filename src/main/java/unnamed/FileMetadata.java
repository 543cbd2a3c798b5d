package unnamed;

/** The metadata of one transferred file: its name (bit 1 of bitField0 says it is set). */
public final class FileMetadata extends GeneratedMessageLite implements MessageLite {
    public static final FileMetadata DEFAULT_INSTANCE;
    public static final FileMetadata defaultInstance;
    public int bitField0;
    public String fileName = "";

    private FileMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new FileMetadata();
            case 4:
                return new MessageBuilder<FileMetadata>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FileMetadata.class, defaultInstance = DEFAULT_INSTANCE = new FileMetadata());
    }
}
