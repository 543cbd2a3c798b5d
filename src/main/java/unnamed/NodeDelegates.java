package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * An onboarding node described by its {@code @OnboardingNode} annotation: its metadata is that
 * annotation, its component and name are the annotation's g and h. The static functions are the
 * initializers of the node's lazy properties (SwitchTask kinds 14 to 16).
 */
public class NodeDelegates {
    /** The node class's annotation; a class without one is not a node. */
    public static OnboardingNode metadata_delegate$lambda$0(NodeDelegates node) {
        OnboardingNode metadata = node.getClass().getAnnotation(OnboardingNode.class);
        if (metadata == null) {
            throw new IllegalStateException(node.getClass().getName() + " is not annotated with @OnboardingNode");
        }
        return metadata;
    }

    public static String nodeComponent_delegate$lambda$0(NodeDelegates node) {
        return metadata_delegate$lambda$0(node).g();
    }

    public static String nodeName_delegate$lambda$0(NodeDelegates node) {
        return metadata_delegate$lambda$0(node).h();
    }
}
