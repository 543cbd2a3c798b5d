package unnamed;

import android.os.PersistableBundle;
import com.android.onboarding.contracts.annotations.OnboardingNode;

/** Builds the persistable bundle of an onboarding node. */
public final class NodeFactory {
    private NodeFactory() {
    }

    /** The node's bundle (its component and node name), in BundleCodec's node layout. */
    // guess: the node layout that BundleCodec.nodeToBundle writes
    public static PersistableBundle createBundle(NodeIdentifier node) {
        return BundleCodec.nodeToBundle(node);
    }

    // guess: SwitchTask kind 17; the source class's node annotation, which a node must have
    public static OnboardingNode fromSource(NodeSource source) {
        OnboardingNode metadata = fromSourceOrNull(source);
        if (metadata == null) {
            throw new IllegalStateException(source.getClass().getName() + " is not annotated with @OnboardingNode");
        }
        return metadata;
    }

    // guess: SwitchTask kind 18; the source class's node annotation, or null when it has none
    public static OnboardingNode fromSourceOrNull(NodeSource source) {
        return source.getClass().getAnnotation(OnboardingNode.class);
    }
}
