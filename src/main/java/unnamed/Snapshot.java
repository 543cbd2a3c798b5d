/*
 * Protobuf-lite message with row and column counts and a data slot, created and described through
 * the dispatch method a around a default instance registered at class load.
 */
package unnamed;

public final class Snapshot extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int rows_;
    public int cols_;
    /**
     * Starts at 0 next to data_, which is typed Object and starts null, so a fresh snapshot has an
     * empty data slot.
     */
    public int rawData_ = 0;
    public Object data_;
    public static final Snapshot DEFAULT_INSTANCE;

    private Snapshot() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new Snapshot();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Carries two verifier entries and ends with SnapshotPayload.class.
                Object[] objects = {"", "", "", "", EnumVerifiers.rowsVerifier, "", EnumVerifiers.colsVerifier, SnapshotPayload.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(Snapshot.class);
            default:
                return null;
        }
    }

    static {
        Snapshot defaultInstance = new Snapshot();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Snapshot.class, defaultInstance);
    }
}
