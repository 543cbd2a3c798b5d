package unnamed;

public final class MediaItem2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final MediaItem2 DEFAULT_INSTANCE = new MediaItem2();

    private MediaItem2() {
        EmptyProtoList tmp = EmptyProtoList.EMPTY;
    }

    static {
        registerDefaultInstance(MediaItem2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", ""
                };
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }
            case 3 -> result = new MediaItem2();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(MediaItem2.class);
        }
        return result;
    }

    public String title = "";
    public String description = "";
    public String author = "";
    public String source = "";
    public String path = "";
    public long sizeBytes;
    public long lastModified;
    public int type;
    public int kind;
    public int subtype;
    public boolean hidden;
    public long duration;
    public Coordinates coordinates;
    public boolean favorite;
    public Timestamps timestamps;
    public Thumbnail thumbnail;
    public boolean locked;
    public boolean archived;
    public int count;
    public int flags;
    public long creationTimestamp;
    public long modificationTimestamp;
    public int width;
    public int height;
    public boolean isPrivate;
    public boolean edited;
    public boolean deleted;

    public static MediaItem2 parseFrom(byte[] bytes) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<MediaItem2> {
        Builder() {
            super(MediaItem2.DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public Thumbnail owner;
    public int bitField0;
    /** A video that is the moving part of a motion photo. */
    public boolean hasMotion;
    /** The burst an asset was shot in; empty for an asset outside a burst. */
    public String burstId = "";

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getAuthor() {
        return author;
    }

    public final long getDuration() {
        return duration;
    }
}
