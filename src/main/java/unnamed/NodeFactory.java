package unnamed;

import android.os.PersistableBundle;

/** Builds the persistable bundle of an onboarding node. */
public final class NodeFactory {
    private NodeFactory() {
    }

    /** The node's bundle (its component and node name), in BundleCodec's node layout. */
    // guess: the node layout that BundleCodec.nodeToBundle writes
    public static PersistableBundle createBundle(NodeIdentifier node) {
        return BundleCodec.nodeToBundle(node);
    }
}
