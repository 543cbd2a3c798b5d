/*
 * Declares a task-node singleton whose possible results are ClearConsentCacheOutcome.ALL_VALUES.
 * Its annotation accepts USER_CANCELLED as an interrupt reason and uses the light theme.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
        a = 6,
        d = @OnboardingInterrupts(b = AcceptedInterruptReason.USER_CANCELLED),
        f = NodeTheme.LIGHT,
        g = "com.google.android.apps.restore/restore",
        h = "ClearConsentCacheTask")
public final class ClearConsentCacheTask extends EnumResultTaskNode {
    public static final ClearConsentCacheTask INSTANCE =
            new ClearConsentCacheTask();

    private ClearConsentCacheTask() {
        super(ClearConsentCacheOutcome.ALL_VALUES);
    }
}
