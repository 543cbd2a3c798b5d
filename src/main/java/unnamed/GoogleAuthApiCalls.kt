package unnamed

import kotlinx.coroutines.tasks.await

/** Lists the device's Google accounts through the auth API. */
suspend fun GoogleAuthApi.listAccounts(): AccountsResult =
  getAccounts(AccountsRequest.newBuilder().setAccountType("com.google").build()).await()

/** The Google account named [accountName], or null when no account matches. */
suspend fun GoogleAuthApi.findAccount(accountName: String): GoogleAccount? =
  listAccounts().accounts.firstOrNull { (it as GoogleAccount).name == accountName } as GoogleAccount?
