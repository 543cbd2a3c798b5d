package unnamed;

/** A cached chunk that a lease or flush names, as a message. */
public final class Chunk extends qej implements MessageLiteOrBuilder {
    public static final Chunk DEFAULT_INSTANCE = new Chunk();

    static {
        O(Chunk.class, DEFAULT_INSTANCE);
    }

    private Chunk() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Chunk();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Chunk.class);
            default:
                return null;
        }
    }
}
