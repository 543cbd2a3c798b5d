package unnamed;

/**
 * The onboarding event logged when a node's block starts: the node's name and component, the
 * invocation's random id (the same one its NodeCallback carries) and the argument it runs on.
 */
public final class NodeEvent implements OnboardingEvent {
    public final String nodeName;
    public final String nodeComponent;
    public final long invocationId;
    public final Object argument;

    public NodeEvent(String nodeName, String nodeComponent, long invocationId, Object argument) {
        this.nodeName = nodeName;
        this.nodeComponent = nodeComponent;
        this.invocationId = invocationId;
        this.argument = argument;
    }

    @Override
    public final String serializeToString() {
        return "NodeStarted(node=" + this.nodeComponent + ":" + this.nodeName + ",id=" + this.invocationId
                + ",argument=" + this.argument + ")";
    }
}
