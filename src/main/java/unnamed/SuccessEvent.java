package unnamed;

// guess: the onboarding event logged when a node's block ends with a result (the success event that
// NodeCallback.deliver logs). The class is in no file.
public final class SuccessEvent implements OnboardingEvent {
    public final OperationResult result;

    public SuccessEvent(OperationResult result) {
        this.result = result;
    }

    @Override
    public final String serializeToString() {
        return "NodeSucceeded(value=" + result.value + ")";
    }
}
