/*
 * Declares a NodeHolder with a shared INSTANCE and no code of its own. Its annotations register
 * it, with the light theme, as an enabled precalculation run on the FIRST_ACCOUNT_ADDED and
 * PLAY_EARLY_UPDATE_COMPLETE triggers.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
    d = @OnboardingInterrupts(),
    f = NodeTheme.LIGHT,
    g = "com.google.android.apps.restore/restore",
    h = "AcePrecalculationTask"
)
@Precalculation(
        enabled = true,
        triggers = {PrecalculationTrigger.FIRST_ACCOUNT_ADDED, PrecalculationTrigger.PLAY_EARLY_UPDATE_COMPLETE}
)
public final class AcePrecalculationTask extends NodeHolder {
    public static final AcePrecalculationTask INSTANCE =
            new AcePrecalculationTask();
}
