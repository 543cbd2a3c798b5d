package unnamed

import java.util.concurrent.Executor

/**
 * Names the device's Google accounts: fetchName gives the name of the account that an AccountId
 * numbers (its place in AccountManager's order), resolve the name of the first account ("" when
 * there is none).
 */
// guess: BackupTransportProvider reads it as the provider of the account name (resolve)
class AccountNameProvider(private val accounts: AccountClient) : Provider2<String> {

    override fun get(): String = resolve()

    fun fetchName(account: AccountId): ListenableFuture<String> {
        val result = ResultFuture<String>()
        val all = accounts.loadAccounts(AccountClient.DEFAULT_QUERY)
        all.addListener(
            {
                try {
                    result.set(all.get()[account.id].account.accountName)
                } catch (e: Exception) {
                    result.setException(e)
                }
            },
            Executor { it.run() },
        )
        return result
    }

    fun resolve(): String =
        accounts.loadAccounts(AccountClient.DEFAULT_QUERY).get().firstOrNull()?.account?.accountName ?: ""
}
