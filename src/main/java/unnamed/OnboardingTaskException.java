package unnamed;

/**
 * A failed onboarding task service action for one node. type says which side failed ("SERVER" or
 * "CLIENT"); OnboardingTaskExceptionCodec reads it back under that name.
 */
public abstract class OnboardingTaskException extends RuntimeException {
    public final NodeWithId nodeId;
    public final String type;

    protected OnboardingTaskException(NodeWithId nodeId, String message, Throwable cause, String type) {
        super(message, cause);
        this.nodeId = nodeId;
        this.type = type;
    }
}
