package unnamed;

/** A node identifier that also carries the id of one running instance of the node. */
public interface NodeWithId extends NodeIdentifier {
    long getNodeId();

    default NodeRefWithId asNodeRefWithId() {
        return new NodeRefWithIdImpl(this);
    }
}
