package unnamed

import com.android.onboarding.contracts.annotations.OnboardingNode

/**
 * The onboarding node of RecommendedAppsPrecalculationTask. It needs a Google account on the
 * device, so the first added account starts it.
 */
@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "RecommendedAppsPrecalculation")
@Precalculation(triggers = [PrecalculationTrigger.FIRST_ACCOUNT_ADDED])
object TaskRequirements : NodeHolder() {
  @JvmField val PRECALCULATION: TaskRequirement = this
}
