/*
 * Looks up display data for a list of emails among the accounts loaded from the client. Emails
 * with no matching account get empty data, and every email gets empty data when loading fails.
 */
package unnamed

import java.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

/**
 * Class to get account data for the accounts found on device.
 */
class AccountDataLoader(
    private val client: AccountClient,
    val scope: CoroutineScope,
) {

    companion object {
        private val logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/importer/accountselector/AccountDataLoader")
    }

    /**
     * Returns the display data of a single account, or empty data if it is not found.
     */
    suspend fun getAccountDisplayData(emailAddress: String): AccountDisplayData {
        // Passes a one-element list to the list version, which always returns an entry for a
        // non-empty list, so the fallback here only guards a missing key.
        val result = getAccountDisplayData(listOf(emailAddress))
        return result[emailAddress] ?: AccountDisplayData(null, null)
    }

    suspend fun getAccountDisplayData(emails: List<String>): Map<String, AccountDisplayData> {
        // An empty list returns at once without calling the client.
        if (emails.isEmpty()) return emptyMap()

        return try {
            // Accounts are loaded once per call with a zero Duration and awaited. Each email is
            // then matched against them by exact accountName.
            val accountEntries = client.loadAccounts(Duration.ZERO).await()

            // Duplicate emails collapse to one key. For example, [a, a, b] yields a map with two
            // entries.
            emails.associateWith { email ->
                val entry = accountEntries.find { it.account.accountName == email }

                if (entry != null) {
                    // An empty display name becomes null, so callers never receive an empty string
                    // as the name.
                    val name = entry.account.displayName.takeIf { it.isNotEmpty() }
                    val iconSource = AccountIconSource(entry.account)
                    AccountDisplayData(name, iconSource)
                } else {
                    AccountDisplayData(null, null)
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into empty
            // results.
            throw e
        } catch (e: Exception) {
            logger.e().k(e)
                .l(
                    "com/google/android/apps/restore/osmigration/importer/accountselector/AccountDataLoader",
                    "getAccountDisplayData",
                    56,
                    "AccountDataLoader.kt",
                )
                .v("Failed to fetch accounts data")
            // Any other failure is logged, and each distinct requested email then maps to empty
            // data.
            emails.associateWith { AccountDisplayData(null, null) }
        }
    }
}
