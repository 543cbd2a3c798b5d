/*
 * Declares a NodeHolder with a shared INSTANCE and no code of its own, registered as a
 * precalculation run on the CONSENT_READY trigger.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "ConsentCachePrecalculation")
@Precalculation(triggers = PrecalculationTrigger.CONSENT_READY)
public final class ConsentCachePrecalculationTask2 extends NodeHolder {
    public static final ConsentCachePrecalculationTask2 INSTANCE =
            new ConsentCachePrecalculationTask2();
}
