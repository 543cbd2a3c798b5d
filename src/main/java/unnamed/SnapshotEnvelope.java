package unnamed;

/** A snapshot envelope: a channel or a route, told apart by contentCase. */
public final class SnapshotEnvelope extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SnapshotEnvelope defaultInstance = new SnapshotEnvelope();
    public static final SnapshotEnvelope DEFAULT_INSTANCE = defaultInstance;
    public Object content;
    public int contentCase;

    static {
        ProtoMessage2.registerDefaultInstance(SnapshotEnvelope.class, defaultInstance);
    }

    private SnapshotEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SnapshotEnvelope();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SnapshotEnvelope.class);
            default:
                return null;
        }
    }
}
