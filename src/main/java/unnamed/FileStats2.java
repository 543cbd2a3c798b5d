/*
 * Protobuf-lite message with a path string, four long values and an int line count, created
 * through the dispatch method a around a default instance registered at class load. New instances
 * here come from the private no-arg constructor, not an int-argument one.
 */
package unnamed;

public final class FileStats2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    /**
     * Set to the empty string so a fresh instance's path is never null, while the long and int
     * fields start at zero.
     */
    public String path_ = "";
    public long sizeBytes_;
    public long createdMillis_;
    public long modifiedMillis_;
    public long accessedMillis_;
    public int lineCount_;
    public static final FileStats2 DEFAULT_INSTANCE;

    private FileStats2() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new FileStats2();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // lineCountVerifier is the only verifier entry and sits fifth in the array.
                Object[] objects = {"", "", "", "", EnumVerifiers.lineCountVerifier, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(FileStats2.class);
            default:
                return null;
        }
    }

    static {
        FileStats2 defaultInstance = new FileStats2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileStats2.class, defaultInstance);
    }
}
