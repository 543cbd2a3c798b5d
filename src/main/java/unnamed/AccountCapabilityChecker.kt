/*
 * Decides whether the account tied to an auth key has the "uca" capability, and records each
 * decision made after the enabled check as a metrics event. isUnicornAccount resolves the key to
 * an account in one of two ways: it scans the auth API's account list through findAccount, or it
 * delegates to GoogleAccountProvider. It then asks the auth API for an integer result for that
 * single capability. The null-account exit and the normal path both end in logCapabilityEvent,
 * which turns the outcome into a nested proto. Auth API calls are started on the injected
 * dispatcher before their tasks are awaited.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class AccountCapabilityChecker(
  val account: GoogleAuthApi,
  private val metricsWriter: MetricsEventWriter,
  private val accountProvider: GoogleAccountProvider,
  private val dispatcher: CoroutineContext,
  private val enabled: Boolean,
  private val useAccountProvider: Boolean,
) {
  private fun logCapabilityEvent(
    hasUca: Boolean,
    isNullAccount: Boolean,
    authTokenFirstOrdinal: Int?,
  ) {
    val event = ClientEvent.DEFAULT_INSTANCE.createBuilder()
    val wrapper = MetricsEvent.DEFAULT_INSTANCE.createBuilder()
    val capability = CapabilityCheck.DEFAULT_INSTANCE.createBuilder()
    // Maps the capability result code to the logged status value.
    val errorCode = if (isNullAccount) {
        3
    } else when (authTokenFirstOrdinal) {
        null -> 1
        1, 2 -> 2
        3, 6 -> 4
        4 -> 5
        5 -> 6
        -1 -> 7
        else -> 1
    }
    // Each field write is preceded by copyOnWrite on its builder and sets that field's presence
    // bit in bitField0: 1 for status, 4 for the name, 2 for the flag.
    capability.copyOnWrite()
    (capability.instance as CapabilityCheck).status = errorCode - 1
    (capability.instance as CapabilityCheck).bitField0 = (capability.instance as CapabilityCheck).bitField0 or 1
    capability.copyOnWrite()
    (capability.instance as CapabilityCheck).bitField0 = (capability.instance as CapabilityCheck).bitField0 or 4
    (capability.instance as CapabilityCheck).capabilityName = "uca"
    capability.copyOnWrite()
    (capability.instance as CapabilityCheck).bitField0 = (capability.instance as CapabilityCheck).bitField0 or 2
    (capability.instance as CapabilityCheck).hasCapability = hasUca
    wrapper.copyOnWrite()
    (wrapper.instance as MetricsEvent).capabilityCheck = capability.build() as CapabilityCheck
    (wrapper.instance as MetricsEvent).bitField = (wrapper.instance as MetricsEvent).bitField or 0x200
    MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(wrapper), event)
    metricsWriter.logEvent(294043, MediaFileUtils.buildClientEvent(event))
  }

  suspend fun isUnicornAccount(authKey: String): Boolean {
    // When disabled, returns false before any lookup and without logging a metrics event.
    if (!enabled) {
      return false
    }

    val googleAccount =
      if (!useAccountProvider) {
        findAccount(authKey)
      } else {
        accountProvider.getAuthToken(authKey)
      }
    if (googleAccount == null) {
      logger
        .atInfo()
        .withLogSite(
          "com/google/android/apps/restore/backup/common/account/AccountCapabilityChecker",
          "isUnicornAccount",
          49,
          "AccountCapabilityChecker.kt",
        )
        .log("Null account (isUnicornAccount = false)")
      logCapabilityEvent(hasUca = false, isNullAccount = true, authTokenFirstOrdinal = null)
      return false
    }

    // Only the UCA capability is requested.
    val request = IntResultRequest(googleAccount, listOf("uca"))
    val error = withContext(dispatcher) { account.requestIntResult(request) }.await<Int?>()

    // Only a result of exactly 1 counts as having the capability; null or any other value yields
    // false, but the raw value is still logged and passed on for the status mapping.
    val hasUcaAccount = error == 1

    logger
      .atInfo()
      .withLogSite(
        "com/google/android/apps/restore/backup/common/account/AccountCapabilityChecker",
        "isUnicornAccount",
        68,
        "AccountCapabilityChecker.kt",
      )
      .log("Capability result: %s (isUnicornAccount = %s)", error, hasUcaAccount)
    logCapabilityEvent(
      hasUca = hasUcaAccount,
      isNullAccount = false,
      authTokenFirstOrdinal = error,
    )
    return hasUcaAccount
  }

  /**
   * Given auth key, find the associated Google account.
   *
   * @param authKey the public key used for auth.
   */
  suspend fun findAccount(authKey: String): GoogleAccount? {
    // Only accounts of type "com.google" are requested, and the cast below assumes each returned
    // element is a GoogleAccount.
    val accounts = withContext(dispatcher) { account.getAccounts(AccountsRequest("com.google")) }.await<AccountsResult>()
    // The first account whose name matches wins. Returns null when none match or the list is
    // empty.
    return accounts.accounts.firstOrNull { (it as GoogleAccount).name == authKey } as GoogleAccount?
  }

  companion object {
    private val logger =
      Logger3.forClassName(
        "com/google/android/apps/restore/backup/common/account/AccountCapabilityChecker"
      )
  }
}
