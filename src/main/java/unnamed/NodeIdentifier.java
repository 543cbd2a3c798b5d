package unnamed;

public interface NodeIdentifier extends ComponentIdentifier {
    NodeRef asNodeRef();
    String getNodeName();

    @Override
    String identity();

    /**
     * The shared codec for node identifiers, using codec id 0.
     */
    BundleCodec CODEC = BundleCodec.NODE_IDENTIFIER_CODEC;
}
