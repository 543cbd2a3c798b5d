/*
 * Declares a NodeHolder with a shared INSTANCE and no code of its own, registered as a required
 * precalculation run on the PERSONALIZATION_FLOW_STARTED trigger.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "FinishRestorePrecalculation")
@Precalculation(
        required = true,
        triggers = {PrecalculationTrigger.PERSONALIZATION_FLOW_STARTED}
)
public final class FinishRestorePrecalculationTask2 extends NodeHolder {
    public static final FinishRestorePrecalculationTask2 INSTANCE =
            new FinishRestorePrecalculationTask2();
}
