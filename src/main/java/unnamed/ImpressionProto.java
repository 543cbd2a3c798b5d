package unnamed;

/** A logged impression of visual elements: its mode; extendable (the node-list extension). */
public final class ImpressionProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImpressionProto defaultInstance = new ImpressionProto();
    public static final ImpressionProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ImpressionProto.class, defaultInstance);
    }

    public int mode;
    /** Extension values by field number (ExtendableBuilder). */
    public java.util.Map<Integer, Object> extensions = java.util.Collections.emptyMap();

    /** An impression event with no mode set, as ClickEvent.create is the click's. */
    public static ImpressionProto create() {
        return new ImpressionProto();
    }

    private ImpressionProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImpressionProto();
            case 4:
                return new ExtendableBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ImpressionProto.class);
            default:
                return null;
        }
    }
}
