package unnamed

import kotlinx.coroutines.guava.await

// The backup opt-in's suspending calls that no file holds, written from their callers.

/** The value of a future, awaited without blocking (SetupCompanionController's account lookup). */
suspend fun <T> awaitResult(future: ListenableFuture<T>): T = future.await()

/**
 * The five-part PropertyService that RepositoryProvider builds (companion controller, audit
 * sessions, config, settings, event writer) as the photos backup repository of the opt-in screens:
 * turns photos backup on for the opt-in's account through the event writer's photos RPC, with the
 * flow number and whether the Photos app still has to be installed (the RPC's notify bit). True when
 * the service took it.
 */
// guess: the parts each step uses; RepositoryStoreContinuation is this function's compiled frame
suspend fun PropertyService.enableBackup(flow: Int, apkMissing: Boolean): Boolean {
    val account = (source as SetupCompanionController).backupAccount()
    val auditToken = (host as AuditSessionManager).currentSessionId()
    return (interactionLogger as MetricsEventWriter).invokeRpc(account.name, account.id, auditToken, flow, apkMissing) as Boolean
}

/**
 * Turns photos backup off through the photos RPC client behind the event writer; the flow number
 * goes as the request id. True when the service took it.
 */
// guess: the request carries the opt-in's audit session token, as enableBackup's; RepositoryFetchContinuation is the frame
suspend fun PropertyService.disableBackup(flow: Int): Boolean =
    ((interactionLogger as MetricsEventWriter).writer as RestorePhotosApiGrpcClient).setPhotosBackupDisabled((host as AuditSessionManager).currentSessionId(), flow)
