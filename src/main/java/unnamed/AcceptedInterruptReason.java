package unnamed;

/** The outcomes that an onboarding node's {@code @OnboardingNode} names in its {@link OnboardingInterrupts}. */
public enum AcceptedInterruptReason {
    USER_CANCELLED,
    RESULT_NO_LONGER_NEEDED
}
