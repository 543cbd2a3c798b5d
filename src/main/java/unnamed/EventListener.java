package unnamed;

/** Receives the onboarding graph's events. */
public interface EventListener {
    void onEvent(OnboardingEvent event);
}
