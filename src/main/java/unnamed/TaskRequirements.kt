package unnamed

import com.android.onboarding.contracts.annotations.OnboardingNode

/**
 * The onboarding node of RecommendedAppsPrecalculationTask. Like the backup documents node, it asks
 * Play for documents for the device's first Google account, so the same events start it.
 */
@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "RecommendedAppsPrecalculation")
@Precalculation(triggers = [PrecalculationTrigger.FIRST_ACCOUNT_ADDED, PrecalculationTrigger.PLAY_EARLY_UPDATE_COMPLETE])
object TaskRequirements : NodeHolder() {
  @JvmField val PRECALCULATION: TaskRequirement = this
}
