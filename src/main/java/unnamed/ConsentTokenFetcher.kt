package unnamed
import kotlinx.coroutines.CoroutineScope

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

public class ConsentTokenFetcher(
  val context: Context,
  @JvmField val dispatcher: CoroutineContext,
  val session: ConsentSession,
  @JvmField val accountClient: AccountClient,
  val accountDataSource: AccountDataSource,
) {

  /** Returns the first Google account on the device, or null if there is none. */
  fun primaryAccount(): Account? {
    // This takes the first system Google account in AccountManager order, without checking it
    // against accountClient.
    val systemAccounts = AccountManager.get(context)
      .getAccountsByType("com.google")

    return CollectionUtils2.firstOrNull(systemAccounts)
  }

  /**
   * Looks up the consent account data for [accountName] together with its account.
   *
   * If no account is found for the data, [fallbackAccount] is used, or else a new Google account
   * named [accountName].
   *
   * @return The resolved account data, or null if no data was found for [accountName].
   */
  public suspend fun resolveAccount(accountName: String, fallbackAccount: Account?): ResolvedAccount? {
    val accountInfo: AccountId =
      withContext(dispatcher, MultiStateSuspendLambda(this, accountName, null, 2, null) as suspend CoroutineScope.() -> AccountId?) ?: return null

    val found: Account? = withContext(dispatcher, MultiStateSuspendLambda(this, accountInfo, null, 1) as suspend CoroutineScope.() -> Account?)
    // The account is chosen in this order: the looked-up account, then fallbackAccount, then a new
    // "com.google" account named accountName. It is never null.
    val account = found ?: fallbackAccount ?: Account(accountName, "com.google")
    return ResolvedAccount(accountInfo, account)
  }

  suspend fun findByName(name: String): Any? {
    return withContext(dispatcher, MultiStateSuspendLambda(this, name, null, 0) as suspend CoroutineScope.() -> Any?)
  }

  suspend fun loadAll(): Any? {
    return withContext(dispatcher, SuspendTask(this, null, 5) as suspend CoroutineScope.() -> Any?)
  }

  companion object {
    @JvmField
    val logger: Logger6 =
      Logger6.create("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager")
  }
}
