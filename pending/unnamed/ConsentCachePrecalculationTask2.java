package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "ConsentCachePrecalculation")
@cdy(d = cdt.CONSENT_READY)
public final class ConsentCachePrecalculationTask2 extends ccj {
    public static final ConsentCachePrecalculationTask2 INSTANCE =
            new ConsentCachePrecalculationTask2();
}
