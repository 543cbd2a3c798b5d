package unnamed;

/**
 * Handed to an onboarding node's block for one invocation: the id logged with the node's start
 * event and the node itself, and deliver to log the node's outcome (success or failure event) to
 * the same onboarding event source.
 */
public final class NodeCallback {
    public final long invocationId;
    public final NodeHolder node;

    public NodeCallback(long invocationId, NodeHolder node) {
        this.invocationId = invocationId;
        this.node = node;
    }

    public final void deliver(OnboardingEvent event) {
        EventSource.logger.log(event);
    }
}
