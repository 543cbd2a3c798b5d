package unnamed

import android.accounts.Account
import android.app.backup.BackupManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.tasks.await

/** Collects backup consent state for the supported backup flavors. */
class ConsentCollectorImpl(
  private val accountProvider: PackageStatusProvider,
  private val backupManager: BackupManager,
  private val accountSource: BackupAccountManagerServiceClient,
  private val idResolver: GoogleAccountProvider,
  val dispatcher: CoroutineContext,
) {
  /** Collects consent state from the device account and [BackupManager]. */
  suspend fun getConsentData(): ConsentState {
    // No device account gives a null id, so consent is reported disabled without asking
    // BackupManager.
    val accnt: Account? = accountSource.getAccount().await()
    val accountId = resolveAccountId(accnt?.name)
    return ConsentState(accountId, accountId != null && backupManager.isBackupEnabled)
  }

  /** Collects consent state from the [PackageStatusProvider]. */
  suspend fun collectConsentData(): ConsentState {
    // A failed status lookup is handled like no status, giving a null id and consent off.
    val status = accountProvider.fetchStatus().getOrNull()
    val accountId = resolveAccountId(status?.accountName)
    // Comparing with true keeps a missing status from counting as enabled.
    return ConsentState(accountId, accountId != null && status?.backupEnabled == true)
  }

  /** Resolves the account ID for [accountName], or `null` when there is none. */
  suspend fun resolveAccountId(accountName: String?): String? =
    accountName?.let { idResolver.getAuthToken(it) }?.accountId

  companion object {
    val LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/consent/ConsentCollectorImpl")
  }
}
