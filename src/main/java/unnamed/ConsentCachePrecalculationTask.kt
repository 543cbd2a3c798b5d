/*
 * Runs as a precalculation task. It refreshes flags, then fetches consents only when
 * consentEnabledFlag is on. A successful fetch is passed to consentCallback and also returned
 * wrapped in ConsentResult. A disabled flag or a failed fetch yields ConsentResult(null) and no
 * callback.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Precalculation task that fetches and caches consents based on a Flag.
 *
 * Fetched consents are transmitted via the ConsentCallback.
 */
class ConsentCachePrecalculationTask @Inject constructor(
  private val consentClient: ConsentClient,
  private val consentCallback: SettingsStore,
  private val precalcGate: PhenotypeSyncHelper,
  private val consentEnabledFlag: AppScope<Boolean>,
) : PrecalculationTask() {

  /**
   * Every instance reports the same singleton requirement.
   */
  override val requirement: TaskRequirement = ConsentCachePrecalculationTask2.INSTANCE

  override suspend fun calculate(): ConsentResult {
    // The refresh runs before the flag is read, so the check below sees the refreshed value.
    precalcGate.refreshFlags()
    if (!consentEnabledFlag.get()) {
      logger
        .c()
        .l("com/google/android/apps/restore/onboarding/consent/tasks/ConsentCachePrecalculationTask", "runTask", 38, "ConsentCachePrecalculationTask.kt")
        .v("Onboarding consent cache precalculation is disabled.")
      return ConsentResult(null)
    }

    logger
      .c()
      .l("com/google/android/apps/restore/onboarding/consent/tasks/ConsentCachePrecalculationTask", "runTask", 42, "ConsentCachePrecalculationTask.kt")
      .v("ConsentCachePrecalculationTask started")
    // The value stays null if await throws, so the code after the try handles both outcomes.
    var consents: AppBackupSet? = null
    try {
      consents = consentClient.fetchConsents().await()
    } catch (e: Exception) {
      logger
        .e()
        .k(e)
        .l("com/google/android/apps/restore/onboarding/consent/tasks/ConsentCachePrecalculationTask", "runTask", 48, "ConsentCachePrecalculationTask.kt")
        .v("Failed to fetch consents from onboardingconsent.")
      // Consents stay null on failure.
    }

    // The callback runs only for a non-null result. A null ConsentResult can mean either that the
    // flag was disabled or that the fetch failed.
    consents?.let { consentCallback.onConsentsFetched(it) }
    return ConsentResult(consents)
  }

  companion object {
    private val logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/consent/tasks/ConsentCachePrecalculationTask")
  }
}
