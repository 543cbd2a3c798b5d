package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * Node descriptor with no body; all configuration sits in the annotations.
 */
@OnboardingNode(
    d = @bsn(),
    f = bsw.LIGHT,
    g = "com.google.android.apps.restore/restore",
    h = "AcePrecalculationTask"
)
@cdy(
        b = true,
        d = {cdt.FIRST_ACCOUNT_ADDED, cdt.PLAY_EARLY_UPDATE_COMPLETE}
)
public final class AcePrecalculationTask extends ccj {
    public static final AcePrecalculationTask INSTANCE =
            new AcePrecalculationTask();
}
