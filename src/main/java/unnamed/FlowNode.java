package unnamed;

/**
 * Marks an onboarding node whose task is a flow of other nodes (OnboardingTaskSupplier kind 8 asks
 * of a node entry's class whether it is one).
 */
// guess: only OnboardingTaskSupplier names it, as a type that node classes may implement
public interface FlowNode {
}
