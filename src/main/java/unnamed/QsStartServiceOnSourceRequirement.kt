package unnamed

import com.android.onboarding.contracts.annotations.OnboardingNode

/**
 * The onboarding node of QsStartServiceOnSourcePrecalculationTask. The events that start it are
 * in no file, so it carries no @Precalculation triggers.
 */
@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "QsStartServiceOnSourcePrecalculation")
object QsStartServiceOnSourceRequirement : NodeHolder()
