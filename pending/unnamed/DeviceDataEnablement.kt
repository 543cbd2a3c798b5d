package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DeviceDataEnabler.enableBackup as a suspend call for Kotlin callers: turns device data backup on
 * for the account (its Java body runs DeviceDataContinuation kind 2 on the enabler's scope). True
 * when system backup is then on with this account as its backup account.
 */
suspend fun DeviceDataEnabler.enableBackup(accountName: String, enableMms: Boolean): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { enableBackup(accountName, enableMms, it) } as Boolean
