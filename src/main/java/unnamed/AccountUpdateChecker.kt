package unnamed

import android.accounts.AccountManager
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Checks whether accounts in [AccountManager] have been updated.
 */
class AccountUpdateChecker(val accountManager: AccountManager) {

  /**
   * Checks whether an account has been updated within [duration] milliseconds.
   *
   * @return false if the check did not finish in time.
   */
  suspend fun checkAfterDelay(duration: Long): Boolean {
    // Duration 0 or below yields null without running the block, so false. Any positive duration
    // returns true immediately.
    return withTimeoutOrNull(duration) { true } ?: false
  }

  companion object {

    val LOG: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/findcompatiblepackages/AccountUpdateCheckerImpl")
  }
}
