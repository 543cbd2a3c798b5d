package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.time.Duration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.time.withTimeout

/** Binds to a service and runs work while it is connected; the binding is undone when the work ends. */
object ServiceBinder {
  private val bindTimeout: Duration = Duration.ofSeconds(5)

  /**
   * Binds with [flags], waits (at most five seconds) for the service's binder and runs [block] on it.
   * A refused bind, a null binding or a timeout throws; the service is unbound in every case.
   */
  @JvmStatic
  suspend fun <T> bindAndRun(context: Context, intent: Intent, flags: Int, block: suspend IBinder.() -> T): T {
    val binder = CompletableDeferred<IBinder>()
    val connection =
      object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
          binder.complete(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}

        override fun onNullBinding(name: ComponentName?) {
          binder.completeExceptionally(IllegalStateException("Null binding for $intent"))
        }
      }
    try {
      if (!context.bindService(intent, connection, flags)) {
        throw IllegalStateException("Could not bind to $intent")
      }
      return withTimeout(bindTimeout) { binder.await() }.block()
    } finally {
      try {
        context.unbindService(connection)
      } catch (e: IllegalArgumentException) {
        // Not bound (the bind was refused): nothing to undo.
      }
    }
  }

  /**
   * Binds to the service behind [intent] (the app's own ServiceBindingKt.bindService) and suspends
   * until it connects; gives the connection, to unbind later, and [binderMapper]'s view of the
   * service's binder.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun bind(context: Context, intent: Intent, binderMapper: Function1<*, *>): Pair2<ServiceConnection, Any?> =
    suspendCoroutineUninterceptedOrReturn<Any?> { ServiceBindingKt.bindService(context, intent, binderMapper, it) }
      as Pair2<ServiceConnection, Any?>

  /** The binder as Java callers reach it. */
  @JvmStatic fun getInstance(): ServiceBinder = this

  /** Binds [connection] to the service behind [intent], creating it if needed; false when the bind is refused. */
  fun bind(context: Context, intent: Intent, connection: ServiceConnection): Boolean =
    context.bindService(intent, connection, Context.BIND_AUTO_CREATE)

  /** Undoes a bind made with [bind]. */
  fun unbind(context: Context, connection: ServiceConnection) {
    context.unbindService(connection)
  }
}
