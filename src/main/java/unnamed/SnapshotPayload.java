package unnamed;

/** The payload of a table snapshot, as a message. */
public final class SnapshotPayload extends qej implements MessageLiteOrBuilder {
    public static final SnapshotPayload DEFAULT_INSTANCE = new SnapshotPayload();

    static {
        O(SnapshotPayload.class, DEFAULT_INSTANCE);
    }

    private SnapshotPayload() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SnapshotPayload();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(SnapshotPayload.class);
            default:
                return null;
        }
    }
}
