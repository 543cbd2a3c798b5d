package unnamed;

/** One node of a logged visual-element tree: its VE id (bit 1), kind (bit 0x20), instance id and the indices of its children; extendable (the instance-id extension). */
public final class NodeProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final NodeProto defaultInstance = new NodeProto();
    public static final NodeProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(NodeProto.class, defaultInstance);
    }

    public int presenceBits;
    public int veId;
    public int kind;
    public int instanceId;
    public ProtoList<Integer> childIndices = EmptyProtoList.EMPTY;
    /** Extension values by field number (ExtendableBuilder). */
    public java.util.Map<Integer, Object> extensions = java.util.Collections.emptyMap();

    private NodeProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new NodeProto();
            case 4:
                return new ExtendableBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(NodeProto.class);
            default:
                return null;
        }
    }
}
