/*
 * Required, enabled restore-init precalculation node, triggered by the first account being added
 * or the early Play update completing; INSTANCE is its shared holder.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "InitRestorePrecalculation",
  g = "com.google.android.apps.restore/restore"
)
@Precalculation(
  required = true,
  enabled = true,
  triggers = {PrecalculationTrigger.FIRST_ACCOUNT_ADDED, PrecalculationTrigger.PLAY_EARLY_UPDATE_COMPLETE}
)
public final class InitRestorePrecalculation extends NodeHolder {
  public static final InitRestorePrecalculation INSTANCE =
      new InitRestorePrecalculation();
}
