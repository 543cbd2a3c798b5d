package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.time.withTimeoutOrNull
import kotlinx.coroutines.withContext

private val logger = logger()

private val nextBindId = AtomicLong(0)

private val bindTimeout = Duration.ofSeconds(5)

suspend fun <T> Context.withServiceStable(
    bindId: Long,
    intent: Intent,
    flags: Int,
    bindActions: BindFunction,
    block: suspend IBinder.() -> T,
): T {
    logger.atInfo().log("[%d] Using withServiceStable", bindId)

    // Filled in by the bind attempt once the service is connected.
    var serviceBinding: Pair<ServiceConnection, IBinder>? = null

    withTimeoutOrNull(bindTimeout) { serviceBinding = bindService(bindId, intent, flags, bindActions) }

    val binding =
        serviceBinding ?: run {
            logger.atError().log("[%d] Timed out when binding to %s", bindId, intent.toUri(0))
            throw ServiceDiedException(intent)
        }

    val (connection, binder) = binding
    try {
        return block(binder)
    } finally {
        withContext(Dispatchers.Main) { unbindService(bindId, intent, connection) }
    }
}

private fun Context.unbindService(bindId: Long, intent: Intent, connection: ServiceConnection) {
    try {
        logger.atInfo().log("[%d] Unbinding from %s", bindId, intent.toUri(0))
        unbindService(connection)
    } catch (e: IllegalArgumentException) {
        logger
            .atInfo()
            .withCause(e)
            .log("[%d] Failed to unbind from %s", bindId, intent.toUri(0))
    }
}

private fun SendChannel<BindEvent>.trySendOrLog(bindId: Long, event: BindEvent) {
    val result = trySend(event)
    result
        .onFailure {
            logger
                .atError()
                .withCause(it)
                .log("[%d] Failed to send %s, channel is closed?: %s", bindId, event, result.isClosed)
        }
}

private val trustedPackages = setOf("com.google.android.apps.restore")
