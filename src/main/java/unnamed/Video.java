/*
 * Message type with title, summary, duration, bitrate and size, a notes list, album fields (id,
 * name, artists, song count, earliest year, disc count) and flag fields. Its default instance is
 * registered when the class loads. dynamicMethod supplies message info from an eight-entry table
 * naming Note2, new instances, builders, the default instance or a parser.
 */
package unnamed;

public final class Video extends ProtoMessage2 implements MessageOrBuilder {
    public static final Video DEFAULT_INSTANCE = new Video();

    private Video() {
    }

    static {
        registerDefaultInstance(Video.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // i minus one selects the case: i of 5 gives a builder over DEFAULT_INSTANCE, and values
        // outside 3 to 7 give null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{
                    "", "", "", "", Note2.class, "", "", ""
                };
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Video();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Video.class);
        }
        return result;
    }

    public String title = "";
    public String summary = "";
    public long duration;
    public long bitrate;
    public long size;
    /**
     * notes and artists both start as the one shared empty list.
     */
    public ProtoList notes = EmptyProtoList.EMPTY;
    public int flags;

    // Fields that the callers read and write under these names.
    public int presenceBits;
    public String albumId = "";
    public String album = "";
    public ProtoList artists = EmptyProtoList.EMPTY;
    public long numSongs;
    public long minYear;
    /** How many discs the album has; 0 when the source did not say. */
    public long discCount;
}
