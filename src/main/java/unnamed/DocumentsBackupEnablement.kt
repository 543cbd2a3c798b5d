package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Turns documents backup on for the account, on the use case's own context (SuspendWorkLambda case
 * 14: the account is read, then its documents backup is checked). True when both went through;
 * a failure is logged and gives false.
 */
suspend fun DocumentsBackupEnablementUseCase.enableAccountBackup(account: AccountId): Boolean {
    val block = SuspendWorkLambda(this, account, null, 14)
    return withContext(sessionProvider, block as suspend CoroutineScope.() -> Any) as Boolean
}
