package unnamed;

/** An impression's node-list extension: the nodes the impression logs. Its field number is this runtime's own key. */
public final class NodeListExtension {
    public static final GeneratedExtension<ImpressionProto, NodeListProto> key = new GeneratedExtension<>(2, NodeListProto.defaultInstance);

    private NodeListExtension() {
    }
}
