/*
 * Runs as a wizard task that clears cached consent state. When its feature flag is off, or the
 * stored restore mode is express, it returns SUCCESS without clearing anything. Otherwise it
 * clears the consent manager and then the consent data cache, both with the same DEFAULT cache
 * type. Every path returns the same SUCCESS result event, so a caller cannot tell a skipped run
 * from a cleared one.
 */
package unnamed

/** Task that clears the consent manager and the consent data cache, except during an express restore. */
class ClearConsentCacheRunner(
        private val scope: ConsentManager,
        private val consentDataCache: ConsentDataCache,
        private val featureFlags: FeatureFlags,
        private val restoreState: ConsentStateStore)
    : AbstractTask() {

    private val taskRequirement = ClearConsentCacheTask.INSTANCE

    override val requirement: TaskRequirement get() {
        return taskRequirement
    }

    override suspend fun runWizardTask(intent: IntentHolder): Any {
        // Flag 451533821 gates the whole task; when it is off, nothing is cleared but the result
        // is still SUCCESS.
        if (!featureFlags.isEnabled(451533821L)) {
            return ResultEvent(ClearConsentCacheOutcome.SUCCESS)
        }

        val restoreMode = restoreState.getRestoreMode()
        // Only the exact string restore_mode_express skips clearing; any other value falls through
        // to the clear.
        if (restoreMode == "restore_mode_express") {
            LOG.atInfo()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/onboarding/consent/tasks/ClearConsentCacheTask",
                        "runWizardTask",
                        41,
                        "ClearConsentCacheTask.kt")
                    .log("Express restore detected, skipping ClearConsentCacheTask.")
            return ResultEvent(ClearConsentCacheOutcome.SUCCESS)
        }

        LOG.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/onboarding/consent/tasks/ClearConsentCacheTask",
                    "runWizardTask",
                    45,
                        "ClearConsentCacheTask.kt")
                .log("ClearConsentCacheTask started based on restore choice.")

        // One cache type is shared by both clear calls, so the manager and the data cache are
        // cleared for the same type.
        val cacheType = ConsentCacheType.DEFAULT
        ConsentManagers.clearCache(scope, cacheType)

        consentDataCache.clear(cacheType)
        LOG.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/onboarding/consent/tasks/ClearConsentCacheTask",
                    "runWizardTask",
                    51,
                        "ClearConsentCacheTask.kt")
                .log("Successfully cleared ConsentManager and ConsentDataCache.")

        return ResultEvent(ClearConsentCacheOutcome.SUCCESS)
    }

    companion object {
        private val LOG: Logger6 =
                Logger6.create("com/google/android/apps/restore/onboarding/consent/tasks/ClearConsentCacheTask")
    }
}
