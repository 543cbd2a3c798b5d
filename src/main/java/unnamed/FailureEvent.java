package unnamed;

// guess: the onboarding event logged when a node's block fails (the failure event that
// NodeCallback.deliver logs); the int is the failure's kind (2 at the only call site). The class
// is in no file.
public final class FailureEvent implements OnboardingEvent {
    public final Throwable cause;
    public final int kind;

    public FailureEvent(Throwable cause, int kind) {
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public final String serializeToString() {
        return "NodeFailed(kind=" + kind + ",cause=" + cause + ")";
    }
}
