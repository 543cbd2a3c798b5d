/*
 * Message type with two int fields and an int array that callers use by name. Its message info
 * carries EnumVerifiers.chunkInfoVerifier.
 */
package unnamed;

public final class ChunkInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final ChunkInfo DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        ChunkInfo defaultInstance = new ChunkInfo();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(ChunkInfo.class, defaultInstance);
    }

    private ChunkInfo() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                // Built anew on each call, so each caller gets a separate info object.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.chunkInfoVerifier });
            case 3:
                return new ChunkInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ChunkInfo.class);
        }
        return null;
    }

    /**
     * Ignores its argument. Neither constructor allocates offsets, so it starts null in every
     * instance, DEFAULT_INSTANCE included.
     */
    public ChunkInfo(int i) {}

    // Fields that the callers read and write under these names.
    public int[] offsets;
}
