package unnamed;

/** An event of the onboarding graph, as listeners log it. */
public interface OnboardingEvent {
    String serializeToString();
}
