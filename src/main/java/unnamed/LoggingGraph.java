package unnamed;

/**
 * The strict-mode listener of the onboarding graph (OnboardingGraphs registers it when DebugConfig is
 * strict): it hands each onboarding event on to the listener it wraps, which logs it under "OnboardingGraph".
 */
// guess: no file shows more of it than this one construction; it only passes events on
public final class LoggingGraph implements EventListener {
    private final EventListener delegate;

    public LoggingGraph(EventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(OnboardingEvent event) {
        this.delegate.onEvent(event);
    }
}
