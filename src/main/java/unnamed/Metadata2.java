package unnamed;

public final class Metadata2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Metadata2 DEFAULT_INSTANCE = new Metadata2();

    public static Metadata2 parseFrom(byte[] bytes) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public boolean hasThumbnail() {
        return thumbnail != null;
    }

    private Metadata2() {
    }

    static {
        registerDefaultInstance(Metadata2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{
                    "", "", "", "", "", "", "", "", ""
                };
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }
            case 3 -> result = new Metadata2();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Metadata2.class);
        }
        return result;
    }

    public String name = "";
    public String mimeType = "";
    public long size;
    public Timestamps timestamps;
    public long modifiedTime;
    public long accessTime;
    public boolean readOnly;
    public Thumbnail thumbnail;
    public int flags;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<Metadata2> {
        Builder() {
            super(Metadata2.DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public boolean isDirectory;
    public long creationTime;
    public String path = "";
    public int bitField;
    public boolean hidden;
    /** The identifier of the file's content, with its size. */
    public FileContentIdentifier fileId;

    public final FileContentIdentifier getFileId() {
        return fileId;
    }

    public final long getFileSize() {
        return size;
    }
}
