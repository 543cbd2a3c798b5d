package unnamed;

/** The theme of an onboarding node's screen, as its {@code @OnboardingNode} gives it. */
public enum NodeTheme {
    LIGHT
}
