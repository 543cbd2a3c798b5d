package unnamed;

/** What an onboarding node's screen shows, as its {@code @OnboardingNode} gives it. */
public enum NodeUiType {
    INVISIBLE,
    INPUT,
    LOADING,
    EDUCATION,
    HOST
}
