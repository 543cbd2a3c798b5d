package unnamed;

/** The nodes of a logged visual-element tree, in order. */
public final class NodeListProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final NodeListProto defaultInstance = new NodeListProto();
    public static final NodeListProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(NodeListProto.class, defaultInstance);
    }

    public ProtoList<NodeProto> nodes = EmptyProtoList.EMPTY;

    private NodeListProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new NodeListProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(NodeListProto.class);
            default:
                return null;
        }
    }
}
