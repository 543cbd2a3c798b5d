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

    /**
     * The app's own node, which requests that name no other node go to (ConsentRestoreManagerImpl's
     * precalculation request). guess: this app's onboarding component with no node name.
     */
    NodeIdentifier DEFAULT = new NodeRefImpl("com.google.android.apps.restore/restore", "");
}
