package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * What an onboarding task is registered as: its node ({@link bto}, {@link NodeHolder}), whose
 * {@code @OnboardingNode} annotation names the interrupts that a running task accepts.
 */
public interface TaskRequirement {

    /**
     * True when the node's {@code d} ({@link bsn}) is enabled, which lets every interrupt through,
     * or lists the reason by name; a class with no {@code @OnboardingNode} accepts none.
     */
    default boolean acceptsInterrupt(CancellationReason reason) {
        OnboardingNode node = getClass().getAnnotation(OnboardingNode.class);
        if (node == null) {
            return false;
        }
        bsn interrupts = node.d();
        if (interrupts.enabled()) {
            return true;
        }
        for (bst accepted : interrupts.b()) {
            if (accepted.name().equals(reason.name())) {
                return true;
            }
        }
        return false;
    }
}
