package unnamed;

/**
 * An onboarding contract node that holds no state: its {@code @OnboardingNode} annotation names the
 * component and the contract; each subclass has one shared instance.
 */
public abstract class ContractNode {
}
