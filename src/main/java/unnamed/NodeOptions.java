package unnamed;

import java.util.Arrays;

/**
 * What an onboarding task node declares about how it runs: the interrupts it accepts, how it is
 * retried and what happens when it fails, and how long it may take.
 */
public final class NodeOptions {
    private final InterruptPolicy interruptPolicy;
    private final Object retryPolicy;
    private final FallbackPolicy fallbackPolicy;
    private final long timeoutSeconds;

    public NodeOptions(InterruptPolicy interruptPolicy, Object retryPolicy, FallbackPolicy fallbackPolicy, long timeoutSeconds) {
        this.interruptPolicy = interruptPolicy;
        this.retryPolicy = retryPolicy;
        this.fallbackPolicy = fallbackPolicy;
        this.timeoutSeconds = timeoutSeconds;
    }

    public InterruptPolicy getInterruptPolicy() {
        return interruptPolicy;
    }

    public Object getRetryPolicy() {
        return retryPolicy;
    }

    public FallbackPolicy getFallbackPolicy() {
        return fallbackPolicy;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /** The interrupts that a running node lets through. */
    public static final class InterruptPolicy {
        private final CancellationReason[] acceptedInterrupts;

        public InterruptPolicy(CancellationReason... acceptedInterrupts) {
            this.acceptedInterrupts = acceptedInterrupts.clone();
        }

        public CancellationReason[] getAcceptedInterrupts() {
            return acceptedInterrupts.clone();
        }

        @Override
        public String toString() {
            return "InterruptPolicy(" + Arrays.toString(acceptedInterrupts) + ")";
        }
    }
}
