package unnamed;

/** An impression's node-list extension: the nodes the impression logs. Its field number is this runtime's own key. */
public final class NodeListExtension {
    public static final qqp<ImpressionProto, NodeListProto> key = new qqp<>(2, NodeListProto.defaultInstance);

    private NodeListExtension() {
    }
}
