package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * What an onboarding task is registered as: its node ({@link EnumResultTaskNode}, {@link NodeHolder}), whose
 * {@code @OnboardingNode} annotation names the interrupts that a running task accepts.
 */
public interface TaskRequirement {

    /**
     * True when the node's {@code d} ({@link OnboardingInterrupts}) is enabled, which lets every interrupt through,
     * or lists the reason by name; a class with no {@code @OnboardingNode} accepts none.
     */
    default boolean acceptsInterrupt(CancellationReason reason) {
        OnboardingNode node = getClass().getAnnotation(OnboardingNode.class);
        if (node == null) {
            return false;
        }
        OnboardingInterrupts interrupts = node.d();
        if (interrupts.enabled()) {
            return true;
        }
        for (AcceptedInterruptReason accepted : interrupts.b()) {
            if (accepted.name().equals(reason.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a finished run's result back from its bundle. guess: no file shows a requirement's own
     * codec; a node's results travel as bundles, as PendingContractTask's decoder passes them on.
     */
    default Converter getResultDecoder() {
        return new BundleIdentityConverter();
    }

    /**
     * Turns a finished run's result into the bundle that is reported: a bundle as it is, a value that
     * converts itself by its own bundle, anything else as an empty bundle (as TaskRegistry.toBundle).
     */
    default Converter getResultEncoder() {
        return value -> value instanceof android.os.PersistableBundle ? value
                : value instanceof PersistableBundleProvider ? ((PersistableBundleProvider) value).toPersistableBundle()
                : new android.os.PersistableBundle();
    }
}
