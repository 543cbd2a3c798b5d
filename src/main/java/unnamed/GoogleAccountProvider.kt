/*
 * Checks whether the auth API can be used and, if it can, looks up the Google account matching a
 * public key. isGoogleAuthClientAvailable first asks the availability checker against a minimum
 * version number. It then probes the API with a real call on the dispatcher. getAuthToken repeats
 * this full check on every call before it searches.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class GoogleAccountProvider(
  private val context: Context,
  val account: GoogleAuthApi,
  val accountSource: AvailabilityChecker,
  private val dispatcher: CoroutineContext,
) {
  suspend fun isGoogleAuthClientAvailable(): Boolean {
    val errorCode = accountSource.checkAvailability(context, 234200000)
    // A non-success code returns false without probing the API at all.
    if (errorCode != ConnectionResult.SUCCESS) {
      logger
        .atWarning()
        .withLogSite(
          "com/google/android/apps/restore/backup/common/account/GoogleAccountProvider",
          "isGoogleAuthClientAvailable",
          62,
          "GoogleAccountProvider.kt",
        )
        .logInt("GmsCore version is outdated: %d", errorCode)
      return false
    }
    return try {
      // A call through the auth API to check that it can be reached.
      withContext(dispatcher) { account.listAccounts() }
      true
    } catch (e: AuthException) {
      logger
        .atWarning()
        .withCause(e)
        .withLogSite(
          "com/google/android/apps/restore/backup/common/account/GoogleAccountProvider",
          "isGoogleAuthClientAvailable",
          72,
          "GoogleAccountProvider.kt",
        )
        .logObject("GoogleAuthClient API is NOT available: %s", e.message)
      false
    } catch (e: Exception) {
      // Cancellation is rethrown so that coroutine cancellation propagates instead of being
      // reported as unavailable.
      if (e is CancellationException) {
        throw e
      }
      logger
        .atWarning()
        .withCause(e)
        .withLogSite(
          "com/google/android/apps/restore/backup/common/account/GoogleAccountProvider",
          "isGoogleAuthClientAvailable",
          79,
          "GoogleAccountProvider.kt",
        )
        .logObject("Unknown exception during API availability check: %s", e.message)
      false
    }
  }

  /**
   * Gets the Google account for a certain public key.
   *
   * @param publicKey public key of a Google account
   * @return the Google account, or null if the Google auth client isn't available.
   */
  suspend fun getAuthToken(publicKey: String): GoogleAccount? {
    // When the availability check fails, returns null without looking up the key.
    return if (!isGoogleAuthClientAvailable()) {
      null
    } else {
      withContext(dispatcher) { account.findAccount(publicKey) }
    }
  }

  companion object {
    @JvmField
    val logger =
      Logger3.forClassName(
        "com/google/android/apps/restore/backup/common/account/GoogleAccountProvider"
      )
  }
}
