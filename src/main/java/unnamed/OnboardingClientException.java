package unnamed;

/** Thrown when an onboarding task service client action fails. */
public final class OnboardingClientException extends OnboardingTaskException {
    public OnboardingClientException(NodeWithId nodeId, Throwable throwable, String str) {
        // Message precedence as for OnboardingServerException: explicit str, then the throwable's
        // message, then generic text naming the throwable's class.
        super(nodeId, messageFor(nodeId, throwable, str), throwable, "CLIENT");
    }

    private static String messageFor(NodeWithId nodeId, Throwable throwable, String str) {
        nodeId.getClass();
        if (str != null) {
            return str;
        }
        String message = throwable.getMessage();
        return message != null ? message
                : "Unknown onboarding task service client error " + throwable.getClass().getName() + ".";
    }
}
