/*
 * Gathers one consent state per requested backup flavor on the collector's dispatcher, then saves
 * each flavor's state to the consent store under a single shared id. DEVICE_DATA reads from
 * getConsentData, and every other flavor uses collectConsentData. If collection fails, the error
 * is logged and rethrown before any save runs.
 */
package unnamed

import kotlinx.coroutines.withContext

/** Updates backup consent in the consent store. */
class BackupConsentUpdater(
  private val consentStore: BackupConsentRepository,
  private val collector: ConsentCollectorImpl,
) {
  /** Collects consent state and updates the local store. */
  suspend fun updateConsent(
    annotations: List<BackupFlavor>,
    flow: BackupConsentFlow,
  ) {
    // This one id is passed as uuid to every flavor's save in this update.
    val result =
      RestoreSetupUtils.getOrGenerateId(null)
    val states =
      try {
        withContext(collector.dispatcher) {
          // Duplicate flavors in annotations collapse to one map entry, the last collected value
          // winning.
          annotations.associate { annotation ->
            annotation to
              if (annotation == BackupFlavor.DEVICE_DATA) {
                collector.getConsentData()
              } else {
                collector.collectConsentData()
              }
          }
        }
      } catch (e: Exception) {
        LOGGER.d().k(e).v("Failed to collect backup consent data.")
        throw e
      }
    val results = updateConsentsForFlavors(states, flow, result)
    // All saves run before this check, and earlier successful saves are not undone here; the
    // message lists only the flavors that failed.
    results
      .filterValues { it.isFailure }
      .takeIf { it.isNotEmpty() }
      ?.let {
        throw IllegalStateException(
          "Failed to update backup consent state for one or more flavors: " +
            it.keys.joinToString(),
        )
      }
    LOGGER.c().v("Successfully updated backup consent state for all flavors.")
  }

  /**
   * Returns a map from each flavor to its save outcome; a failed save does not stop the remaining
   * flavors.
   */
  suspend fun updateConsentsForFlavors(
    stateMap: Map<BackupFlavor, ConsentState>,
    flow: BackupConsentFlow,
    uuid: Long,
  ) =
    stateMap.entries.associate { (flavor, consentState) ->
      val (accountId, enabled) = consentState
      LOGGER.c().K("Updating backup consent state for flavor %s, enabled: %b", flavor, enabled)
      val update =
        FlavorConsentUpdate(
          flavor,
          enabled,
          accountId,
        )
      flavor to consentStore.saveConsentState(update, flow, uuid)
    }

  companion object {
    private val LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/consent/BackupConsentUpdater")
  }
}
