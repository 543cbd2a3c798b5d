/*
 * Binds to an Android service, runs a suspending block against its binder, and unbinds afterwards.
 * binderServiceCall takes a fresh bind id and calls withServiceStable with a BindFunction that
 * calls Context.bindService. withServiceStable gives bindService up to bindTimeout to connect,
 * runs the block, then unbinds in a non-cancellable main-thread context. bindService registers a
 * ServiceConnection that forwards each callback as a BindEvent into an unlimited channel. It
 * accepts the first event only if that is a Connected event from a package in trustedPackages. Any
 * other first event unbinds and throws ServiceDiedException.
 */
@file:JvmName("ServiceConnectionManagerKt")

package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.time.withTimeoutOrNull
import kotlinx.coroutines.withContext

// The Java frames of the bind flow read this logger as a LevelLogger.
@JvmField val logger: LevelLogger = LevelLogger("com/android/serviceconnectionmanager/ServiceConnectionManagerKt")

/**
 * Atomic, so concurrent calls get distinct ids. Because incrementAndGet is used, the first id
 * handed out is 1.
 */
private val nextBindId = AtomicLong(0)

@JvmField val bindTimeout: Duration = Duration.ofSeconds(5)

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

    // On timeout, the running bindService is cancelled, and its catch unbinds. serviceBinding then
    // stays null. A ServiceDiedException thrown by bindService is not a timeout, so it propagates
    // out of here.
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
        // NonCancellable lets the unbind run even when the caller was cancelled or block threw. It
        // runs on the main thread, as the bind did.
        withContext(NonCancellable + Dispatchers.Main) { unbindService(bindId, intent, connection) }
    }
}

fun Context.unbindService(bindId: Long, intent: Intent, connection: ServiceConnection) {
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
    // trySend never suspends. With an unlimited channel it fails only after bindService's catch
    // has closed the channel, so late callbacks are logged and dropped.
    val result = trySend(event)
    result
        .onFailure {
            logger
                .atError()
                .withCause(it)
                .log("[%d] Failed to send %s, channel is closed?: %s", bindId, event, result.isClosed)
        }
}

/** The bind flow's events (ServiceConnectionEvent), sent and logged as BindEvents are above. */
fun SendChannel<Any?>.trySendOrLog(bindId: Long, event: ServiceConnectionEvent) {
    // Same handling as the BindEvent overload: failure to send is logged, never thrown.
    val result = trySend(event)
    result
        .onFailure {
            logger
                .atError()
                .withCause(it)
                .log("[%d] Failed to send %s, channel is closed?: %s", bindId, event, result.isClosed)
        }
}

/**
 * A connected component's package must be in this set, or the binding is refused.
 */
private val trustedPackages = setOf("com.google.android.apps.restore")

/**
 * Binds to the service with Context.bindService, runs block with its binder and unbinds; each call
 * takes the next bind id.
 */
suspend fun <T> Context.binderServiceCall(
    intent: Intent,
    flags: Int,
    block: suspend (IBinder) -> T,
): T =
    withServiceStable(
        nextBindId.incrementAndGet(),
        intent,
        flags,
        BindFunction { context, bindIntent, connection, bindFlags ->
            (context as Context).bindService(bindIntent as Intent, connection as ServiceConnection, bindFlags as Int)
        },
    ) {
        block(this)
    }

/**
 * Binds to the service through bindActions and waits for its connection. Only a service of a
 * trusted package is accepted; a bind that does not start, dies, gets a null binder or is
 * disconnected before it connects fails with ServiceDiedException, and the connection is unbound.
 */
private suspend fun Context.bindService(
    bindId: Long,
    intent: Intent,
    flags: Int,
    bindActions: BindFunction,
): Pair<ServiceConnection, IBinder> {
    // Unlimited capacity means main-thread callbacks never block and are never lost while the
    // channel is open.
    val events = Channel<BindEvent>(Channel.UNLIMITED)
    val connection =
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) =
                events.trySendOrLog(bindId, BindEvent.Connected(name, service))

            override fun onServiceDisconnected(name: ComponentName) =
                events.trySendOrLog(bindId, BindEvent.Disconnected(name))

            override fun onBindingDied(name: ComponentName) =
                events.trySendOrLog(bindId, BindEvent.BindingDied(name))

            override fun onNullBinding(name: ComponentName) =
                events.trySendOrLog(bindId, BindEvent.NullBinding(name))
        }
    logger.atInfo().log("[%d] Binding to %s", bindId, intent.toUri(0))
    val started =
        withContext(Dispatchers.Main) {
            // The BindFunction's result is cast to Boolean. False means the system did not start
            // the bind, and the catch below still unbinds.
            bindActions.dispatchCall(this@bindService, intent, connection, flags) as Boolean
        }
    try {
        if (!started) {
            logger.atError().log("[%d] Failed to bind to %s", bindId, intent.toUri(0))
            throw ServiceDiedException(intent)
        }
        // Only the first event decides the outcome. Events arriving after a successful Connected
        // stay in the channel unread.
        when (val event = events.receive()) {
            is BindEvent.Connected -> {
                if (event.name.packageName in trustedPackages) {
                    // The channel is left open and the connection passes to the caller, who must
                    // unbind it; withServiceStable does so.
                    return connection to event.binder
                }
                logger.atError().log("[%d] Refusing untrusted service %s", bindId, event.name)
                throw ServiceDiedException(intent)
            }
            else -> {
                logger.atError().log("[%d] Service lost before it connected: %s", bindId, event)
                throw ServiceDiedException(intent)
            }
        }
    } catch (e: Throwable) {
        // Reached for the ServiceDiedException thrown above and for cancellation from the bind
        // timeout. The channel is closed first so later callbacks fail in trySendOrLog. Then the
        // connection is unbound even under cancellation, and the error is rethrown.
        events.close()
        withContext(NonCancellable + Dispatchers.Main) { unbindService(bindId, intent, connection) }
        throw e
    }
}
