// Stand-in for the onboarding library's task node, under the name the code gives it: a task of the
// onboarding graph that describes itself (interrupts it accepts, retry and fallback policies, timeout).
package unnamed;

public interface OnboardingTaskNode {
    /** The node's options, as its OnboardingNode declaration gives them. */
    NodeOptions getDescriptor();
}
