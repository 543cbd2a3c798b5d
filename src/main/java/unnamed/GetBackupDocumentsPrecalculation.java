/*
 * Enabled precalculation node for backup documents, triggered by the first account being added or
 * the early Play update completing; INSTANCE is its shared holder.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "GetBackupDocumentsPrecalculation",
  g = "com.google.android.apps.restore/restore"
)
@Precalculation(
  enabled = true,
  triggers = {PrecalculationTrigger.FIRST_ACCOUNT_ADDED, PrecalculationTrigger.PLAY_EARLY_UPDATE_COMPLETE}
)
public final class GetBackupDocumentsPrecalculation extends NodeHolder {
  public static final GetBackupDocumentsPrecalculation INSTANCE =
      new GetBackupDocumentsPrecalculation();
}
