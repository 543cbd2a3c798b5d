package unnamed

import unnamed.EnablementFailureReason as EnablementFailureReason

/** Handles cleanup of consent records when an account is removed from the device. */
class BackupConsentAccountCleanupHandler(consentStore: BackupConsentRepository) {
  private val consentStore = consentStore

  /**
   * Clear consent records associated with a given account ID.
   *
   * @param accountId The account ID whose consent records are cleared.
   */
  suspend fun cleanUpConsentForAccount(accountId: String) {
    // One snapshot is read, so updates made in the loop do not change which records are visited.
    val storedState = consentStore.fetchConsentState()
    // Only records owned by accountId are cleared, and no match does nothing. Unknown flavor
    // numbers fall back to BACKUP_FLAVOR_TYPE_UNSPECIFIED.
    storedState.entries.values
      .filter { consent -> consent.accountId == accountId }
      .forEach { consent ->
        val backupFlavor =
          BackupFlavor.forNumber(consent.version)
            ?: BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED
        LOGGER.c()
            .y(
              "Clearing consent for flavor %s since account was removed from device",
              backupFlavor.name,
            )
        // Marks the flavor as cleared on account removal. No initiating flow or failure reason is
        // known here.
        consentStore.updateFlavorConsent(
          backupFlavor =
            BackupFlavor.forNumber(consent.version)
              ?: BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED,
          stage = RestoreStage.RESTORE_CONSENT_CLEARED_ON_ACCOUNT_REMOVED,
          flow = BackupConsentFlow.BACKUP_CONSENT_FLOW_UNSPECIFIED,
          failureReason = EnablementFailureReason.FAILURE_REASON_UNKNOWN,
        )
      }
  }

  companion object {
    private val LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/consent/BackupConsentAccountCleanupHandler")
  }
}
