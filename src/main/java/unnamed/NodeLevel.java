package unnamed;

/** The level of an onboarding node; {@code OnboardingNode.DEFAULT_LEVEL} is the one the code names. */
public enum NodeLevel {
    DEFAULT
}
