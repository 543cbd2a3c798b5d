package unnamed;

/**
 * An onboarding precalculation node: its {@code @OnboardingNode} annotation names it and its
 * {@code @Precalculation} annotation says which events start it; each subclass has one shared instance.
 */
public abstract class NodeHolder implements TaskRequirement {
}
