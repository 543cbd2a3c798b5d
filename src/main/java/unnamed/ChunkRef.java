/*
 * Message type with two int fields whose message info carries EnumVerifiers.chunkRefVerifier. One
 * default instance is registered at class load.
 */
package unnamed;

public final class ChunkRef extends ProtoMessage2 implements MessageOrBuilder {
    public static final ChunkRef DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        ChunkRef defaultInstance = new ChunkRef();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(ChunkRef.class, defaultInstance);
    }

    private ChunkRef() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        // Code 5 maps to case 4 and returns a MessageBuilder seeded with DEFAULT_INSTANCE, and
        // unlisted codes fall through to null.
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.chunkRefVerifier });
            case 3:
                return new ChunkRef();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ChunkRef.class);
        }
        return null;
    }

    /**
     * The argument is unused, and the fields start at zero.
     */
    public ChunkRef(int i) {}
}
